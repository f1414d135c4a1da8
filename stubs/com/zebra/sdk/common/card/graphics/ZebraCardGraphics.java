// Stand-in for the Zebra card SDK: a plain stand-in for its image renderer; the image drawn is handed on as it is.
package com.zebra.sdk.common.card.graphics;

import com.zebra.sdk.common.card.enumerations.PrintType;
import com.zebra.sdk.common.card.graphics.enumerations.*;
import com.zebra.sdk.common.card.printer.ZebraCardPrinter;
import java.awt.Color;

public class ZebraCardGraphics {
	private byte[] imageData;

	public ZebraCardGraphics(ZebraCardPrinter _printer) {}
	public void initialize(int _width, int _height, OrientationType _orientation, PrintType _type, Color _fill) {}
	public void drawImage(byte[] _imageData, int _x, int _y, int _width, int _height, RotationType _rotation) { imageData = _imageData; }

	public ZebraCardImageI createImage() {
		byte[] data = imageData;
		return () -> data;
	}
}
