package com.almevel.WearWatchFace.Candy;

public final class BuildConfig {
	public static final boolean DEBUG = false;
}
