// Stand-in for the Zebra card SDK: one graphic of a card.
package com.zebra.sdk.common.card.containers;

import com.zebra.sdk.common.card.enumerations.*;
import com.zebra.sdk.common.card.graphics.ZebraCardImageI;

public class GraphicsInfo {
	public CardSide side;
	public PrintType printType;
	public GraphicType graphicType;
	public ZebraCardImageI graphicData;
	public int fillColor, xOffset, yOffset;
}
