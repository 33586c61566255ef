/*
 * Holds three public static float constants whose values shrink from the Low to the Max variant.
 */
package com.almevel.WearWatchFace.WearableLibrary;

public class WFConsts {

	public static final float ScaleConvertToRoundLow    = 0.9f;
	public static final float ScaleConvertToRoundMedium = 0.8f;
	public static final float ScaleConvertToRoundMax    = 0.7f;

}
