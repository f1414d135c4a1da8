// Stand-in for the Zebra card SDK.
package com.zebra.sdk.common.card.graphics.enumerations;

public enum RotationType { RotateNoneFlipNone }
