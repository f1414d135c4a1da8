// Stand-in for the Zebra card SDK: gives the printer behind a connection.
package com.zebra.sdk.common.card.printer;

import com.zebra.sdk.comm.Connection;

public class ZebraCardPrinterFactory {
	public static ZebraCardPrinter getInstance(Connection _connection) { return new ZebraCardPrinter(); }
}
