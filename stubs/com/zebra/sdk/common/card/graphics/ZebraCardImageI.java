// Stand-in for the Zebra card SDK: an image ready for a card.
package com.zebra.sdk.common.card.graphics;

public interface ZebraCardImageI {
	byte[] getImageData();
}
