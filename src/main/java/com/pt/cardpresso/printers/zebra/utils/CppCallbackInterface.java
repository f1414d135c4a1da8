/*
 * Declares two static native methods that pass log and error text to native code.
 */
package com.pt.cardpresso.printers.zebra.utils;

public class CppCallbackInterface {
    public static native void logCallbackIntoCpp(String[] _message);

    public static native void HMIErrorCallback(String _message);
}
