// Stand-in for the Zebra card SDK: a printer found on USB.
package com.zebra.sdk.printer.discovery;

public class DiscoveredUsbPrinter {
	public final String address;

	public DiscoveredUsbPrinter(String _address) { address = _address; }
}
