// Stand-in for the Zebra card SDK: the printers attached over USB are the addresses in the system property zebra.usb.
package com.zebra.sdk.printer.discovery;

import java.util.Arrays;

public class UsbDiscoverer {
	public static DiscoveredUsbPrinter[] getZebraUsbPrinters() {
		return Arrays.stream(System.getProperty("zebra.usb", "").split(",")).filter(a -> !a.isEmpty())
			.map(DiscoveredUsbPrinter::new).toArray(DiscoveredUsbPrinter[]::new);
	}
}
