// Stand-in for the Zebra card SDK: a plain stand-in for the card printer (a device); it prints a line of what each card got.
package com.zebra.sdk.common.card.printer;

import com.zebra.sdk.common.card.containers.*;
import com.zebra.sdk.common.card.jobSettings.ZebraCardJobSettingNames;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.*;
import javax.imageio.ImageIO;

public class ZebraCardPrinter {
	private final Map<String, String> jobSettings = new HashMap<>();
	private final Set<Integer> cancelled = new HashSet<>();
	private int lastJob;

	public int print(int _copies, List<GraphicsInfo> _graphics) throws Exception { return job(_copies, _graphics, ""); }

	public int magEncode(int _copies, String _track1, String _track2, String _track3) throws Exception {
		return printAndMagEncode(_copies, new ArrayList<>(), _track1, _track2, _track3);
	}

	public int printAndMagEncode(int _copies, List<GraphicsInfo> _graphics, String _track1, String _track2, String _track3) throws Exception {
		if ((_track1 + _track2 + _track3).isEmpty())
			throw new Exception("No track data to encode");
		return job(_copies, _graphics, ", tracks " + _track1 + "|" + _track2 + "|" + _track3);
	}

	private int job(int _copies, List<GraphicsInfo> _graphics, String _tracks) throws Exception {
		StringBuilder line = new StringBuilder("printer: job " + ++lastJob + ", copies " + _copies);
		for (GraphicsInfo graphic : _graphics) {
			line.append(", ").append(graphic.side).append(' ').append(graphic.printType).append(" fill ").append(graphic.fillColor);
			if (graphic.graphicData != null) {
				BufferedImage image = ImageIO.read(new ByteArrayInputStream(graphic.graphicData.getImageData()));
				line.append(' ').append(image.getWidth()).append('x').append(image.getHeight());
			}
		}
		System.out.println(line + _tracks + ", destination " + jobSettings.get(ZebraCardJobSettingNames.CARD_DESTINATION));
		return lastJob;
	}

	/**
	 * Every job reports done_ok at once unless cancel was called for its id, whereas the SDK
	 * reports the device's real progress.
	 */
	public JobStatusInfo getJobStatus(int _jobId) { return new JobStatusInfo(cancelled.contains(_jobId) ? "cancelled_by_user" : "done_ok"); }

	public void cancel(int _jobId) { cancelled.add(_jobId); }
	public void resume() { System.out.println("printer: resume"); }
	public void ejectCard() { System.out.println("printer: eject card"); }
	public void setJobSetting(String _name, String _value) { jobSettings.put(_name, _value); }
	/**
	 * Reads the system property named "zebra." plus the setting name instead of asking the
	 * printer.
	 */
	public String getSettingValue(String _name) { return System.getProperty("zebra." + _name); }
	public void destroy() { System.out.println("printer: closed"); }
}
