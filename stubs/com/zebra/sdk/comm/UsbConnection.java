// Stand-in for the Zebra card SDK: a USB connection, with nothing to open.
package com.zebra.sdk.comm;

public class UsbConnection implements Connection {
	public UsbConnection(String _address) {}
	public void open() {}
	public void close() {}
}
