// Stand-in for the Zebra card SDK: names of job settings.
package com.zebra.sdk.common.card.jobSettings;

public class ZebraCardJobSettingNames {
	public static final String CARD_DESTINATION = "card.destination";
}
