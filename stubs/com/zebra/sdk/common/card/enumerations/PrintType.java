// Stand-in for the Zebra card SDK.
package com.zebra.sdk.common.card.enumerations;

public enum PrintType { Color, MonoK, Overlay }
