/*
 * Sleeps the current thread and ignores any exception, including interruption, so callers need no
 * try block.
 */
package com.pt.cardpresso.printers.zebra.utils;

public class ThreadSleeper {
    public static void sleep(long _millis) {
        try {
            Thread.sleep(_millis);
        } catch (Exception e) {
            //Ignore
        }
    }
}
