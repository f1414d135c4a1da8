/*
 * Drives a card printer through the Zebra card SDK: it opens a USB printer found by serial or a
 * network printer on TCP port 9100, gathers one document's graphics and magnetic-track data in a
 * PrintData, then submits it as a print, print-and-encode or encode-only job and polls the job
 * until it finishes. Shared state is the open connection and printer, the orientation chosen at
 * open, the current PrintData and the id of the last job sent. Calls must run in order: open
 * first, then startDoc before renderImage, writeMagnetic or processData, because those use the
 * PrintData that startDoc creates.
 */
package com.pt.cardpresso.printers;

import com.pt.cardpresso.printers.zebra.print.PrintData;
import com.pt.cardpresso.printers.zebra.utils.*;
import com.zebra.sdk.comm.*;
import com.zebra.sdk.common.card.containers.GraphicsInfo;
import com.zebra.sdk.common.card.enumerations.*;
import com.zebra.sdk.common.card.graphics.ZebraCardGraphics;
import com.zebra.sdk.common.card.graphics.enumerations.*;
import com.zebra.sdk.common.card.jobSettings.ZebraCardJobSettingNames;
import com.zebra.sdk.common.card.printer.*;
import com.zebra.sdk.common.card.settings.ZebraCardSettingNames;
import com.zebra.sdk.printer.discovery.*;

import java.io.File;
import java.nio.file.*;
import java.util.concurrent.Callable;
import java.util.logging.Logger;

public class Zebra {
	private static final Logger LOGGER = Logger.getLogger(Zebra.class.getName());
	private Connection connection;
	private ZebraCardPrinter printer;
	/**
	 * Set by open and used by renderImage when building each image.
	 */
	private OrientationType orientation;
	private PrintData printData;
	/**
	 * Id of the last job submitted by send, which cancelJob acts on; 0 before any job.
	 */
	private int jobId;

	/**
	 * Takes the first discovered address that contains the serial as a substring, so with
	 * addresses usb:1 and usb:412311830 the serial 1 picks usb:1; _name only appears in the
	 * not-found warning.
	 */
	public boolean openPrinterUSB(String _name, String _serial, String _orientation) {
		for (DiscoveredUsbPrinter usbPrinter : UsbDiscoverer.getZebraUsbPrinters())
			if (usbPrinter.address.contains(_serial))
				return open(new UsbConnection(usbPrinter.address), _orientation);
		ErrorHandler.handleErrorMessageWarnings(LOGGER, "Printer " + _name + " with serial " + _serial + " not found");
		return false;
	}

	public boolean openPrinterNetwork(String _address, String _orientation) {
		return open(new TcpConnection(_address, 9100), _orientation);
	}

	/**
	 * Fields are assigned only after the connection opens, so a failed open logs, returns false
	 * and keeps any earlier printer; any orientation text other than Portrait, in any case, gives
	 * Landscape.
	 */
	private boolean open(Connection _connection, String _orientation) {
		try {
			_connection.open();
			connection = _connection;
			printer = ZebraCardPrinterFactory.getInstance(_connection);
			orientation = _orientation.equalsIgnoreCase("Portrait") ? OrientationType.Portrait : OrientationType.Landscape;
			return true;
		} catch (Exception e) {
			ErrorHandler.handleExceptionMessageWarnings(LOGGER, e);
			return false;
		}
	}

	public String getRibbonType() {
		return printer.getSettingValue(ZebraCardSettingNames.RIBBON_DESCRIPTION);
	}

	/**
	 * A fresh PrintData drops earlier graphics and tracks, and the destination goes back to Eject,
	 * so a Hold from holdCard lasts only until the next startDoc.
	 */
	public void startDoc() {
		printData = new PrintData();
		printer.setJobSetting(ZebraCardJobSettingNames.CARD_DESTINATION, "Eject");
	}

	public void holdCard() {
		printer.setJobSetting(ZebraCardJobSettingNames.CARD_DESTINATION, "Hold");
	}

	/**
	 * Side "back" in any case gives Back, anything else Front; _type must equal a PrintType
	 * constant name exactly or valueOf throws. Any failure, including an unreadable file, is
	 * logged and adds no graphic at all.
	 */
	public void renderImage(String _path, String _side, String _type, int _fillColor, int _xOffset, int _yOffset) {
		try {
			GraphicsInfo graphicsInfo = new GraphicsInfo();
			graphicsInfo.side = _side.equalsIgnoreCase("back") ? CardSide.Back : CardSide.Front;
			graphicsInfo.printType = PrintType.valueOf(_type);
			graphicsInfo.fillColor = _fillColor;
			graphicsInfo.xOffset = _xOffset;
			graphicsInfo.yOffset = _yOffset;
			graphicsInfo.graphicType = GraphicType.NA;
			// An empty path still adds a graphic, with type NA and no image data, carrying only
			// side, type, fill and offsets.
			if (!_path.isEmpty()) {
				// The host joins folder and file with a backslash
				ZebraCardGraphics graphics = new ZebraCardGraphics(printer);
				graphics.initialize(0, 0, orientation, graphicsInfo.printType, null);
				// On a system whose separator is '/', "stubs/cards/Landscape\KBack-Card_1.bmp"
				// becomes "stubs/cards/Landscape/KBack-Card_1.bmp".
				graphics.drawImage(Files.readAllBytes(Paths.get(_path.replace('\\', File.separatorChar))), 0, 0, 0, 0, RotationType.RotateNoneFlipNone);
				graphicsInfo.graphicData = graphics.createImage();
				graphicsInfo.graphicType = GraphicType.BMP;
			}
			printData.addGraphicsInfo(graphicsInfo);
		} catch (Exception e) {
			ErrorHandler.handleExceptionMessageWarnings(LOGGER, e);
		}
	}

	/**
	 * Unselected tracks are stored as empty strings: (true, true, false, "666", "555", "444")
	 * keeps 666, 555 and "".
	 */
	public void writeMagnetic(boolean _track1, boolean _track2, boolean _track3, String _data1, String _data2, String _data3) {
		printData.setTrack1Data(_track1 ? _data1 : "");
		printData.setTrack2Data(_track2 ? _data2 : "");
		printData.setTrack3Data(_track3 ? _data3 : "");
	}

	public boolean processData() {
		return send(() -> {
			int quantity = printData.getQuantity();
			String track1 = printData.getTrack1Data(), track2 = printData.getTrack2Data(), track3 = printData.getTrack3Data();
			// No track data prints graphics only; tracks with graphics print and encode; tracks
			// alone only encode. If submission throws, clearTrackData is not reached and the
			// tracks stay for the next call.
			int id = !printData.hasTrackData() ? printer.print(quantity, printData.getGraphicsData())
				: printData.hasGraphicsData() ? printer.printAndMagEncode(quantity, printData.getGraphicsData(), track1, track2, track3)
				: printer.magEncode(quantity, track1, track2, track3);
			// Sent once: the next card is not encoded again
			printData.clearTrackData();
			return id;
		});
	}

	/**
	 * Encodes one card at once, apart from PrintData, whose tracks and graphics stay as they were.
	 */
	public boolean writeMagneticSingle(boolean _track1, boolean _track2, boolean _track3, String _data1, String _data2, String _data3) {
		return send(() -> printer.magEncode(1, _track1 ? _data1 : "", _track2 ? _data2 : "", _track3 ? _data3 : ""));
	}

	// Sends a job and waits for it; true only when it ends done_ok
	private boolean send(Callable<Integer> _job) {
		try {
			// Stored in the field before polling so cancelJob targets this job; an exception from
			// submitting or polling is logged and gives false.
			jobId = _job.call();
			// Polls at most 600 times, 500 ms apart, about 300 seconds; a job still running then
			// gives false without being cancelled.
			for (int i = 0; i < 600; i++) {
				String status = printer.getJobStatus(jobId).printStatus;
				// A status starting with done or cancelled is final, and every final status except
				// done_ok gives false.
				if (status.startsWith("done") || status.startsWith("cancelled"))
					return status.equals("done_ok");
				ThreadSleeper.sleep(500);
			}
		} catch (Exception e) {
			ErrorHandler.handleExceptionMessageWarnings(LOGGER, e);
		}
		return false;
	}

	public void resume() {
		printer.resume();
	}

	public void ejectCard() {
		printer.ejectCard();
	}

	public void cancelJob() {
		printer.cancel(jobId);
	}

	public void closePrinter() throws Exception {
		// Nothing to release when no printer was ever obtained; the printer is destroyed before
		// its connection closes.
		if (printer == null)
			return;
		printer.destroy();
		connection.close();
	}
}
