// Stand-in for the Zebra card SDK: names of printer settings.
package com.zebra.sdk.common.card.settings;

public class ZebraCardSettingNames {
	public static final String RIBBON_DESCRIPTION = "ribbon.description";
}
