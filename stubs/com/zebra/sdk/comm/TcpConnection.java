// Stand-in for the Zebra card SDK: a network connection, a real socket.
package com.zebra.sdk.comm;

import java.net.*;

public class TcpConnection implements Connection {
	private final InetSocketAddress address;
	private final Socket socket = new Socket();

	public TcpConnection(String _address, int _port) { address = new InetSocketAddress(_address, _port); }
	public void open() throws Exception { socket.connect(address, 3000); }
	public void close() throws Exception { socket.close(); }
}
