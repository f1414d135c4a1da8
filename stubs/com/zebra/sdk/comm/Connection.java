// Stand-in for the Zebra card SDK: a connection to a printer.
package com.zebra.sdk.comm;

public interface Connection {
	void open() throws Exception;
	void close() throws Exception;
}
