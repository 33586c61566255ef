/*
 * Holds watch face style options and turns each into a WatchFaceStyle.Builder call in
 * ApplySettings. Each boolean chooses between two builder constants, for example visible or hidden
 * ambient peek, variable or short card peek, and translucent or opaque peek cards. Gravity
 * settings are kept as separate horizontal and vertical parts and combined at apply time. Nothing
 * is applied until ApplySettings is called with a builder.
 */
package com.almevel.WearWatchFace.WearableLibrary;

import android.support.wearable.watchface.WatchFaceStyle;

public class WFSettings {
    public int FPS = 30;
    public boolean ShowCardsInAmbientMode = false;
    public boolean ShowClockIfShowCards = true;
    public boolean LongTextOnCard = true;
    public int OkGoolgeGravityHoriz = 1;
    public int OkGoolgeGravityVert = 16;
    public boolean TransparentCards = true;
    public boolean ShowSystemTime = false;
    public boolean ShowUnreadCountIndicator = true;
    public int StatusBarGravityHoriz = 1;
    public int StatusBarGravityVert = 48;
    public boolean ProtectStatusBar = false;
    public boolean ProtectOkGoolge = false;
    public boolean ProtectScreen = false;

    public void ApplySettings(WatchFaceStyle.Builder builder) {
        if(ShowCardsInAmbientMode)
            builder.setAmbientPeekMode(WatchFaceStyle.AMBIENT_PEEK_MODE_VISIBLE);
        else
            builder.setAmbientPeekMode(WatchFaceStyle.AMBIENT_PEEK_MODE_HIDDEN);

        if(ShowClockIfShowCards)
            builder.setBackgroundVisibility(WatchFaceStyle.BACKGROUND_VISIBILITY_INTERRUPTIVE);
        else
            builder.setBackgroundVisibility(WatchFaceStyle.BACKGROUND_VISIBILITY_PERSISTENT);

        if(LongTextOnCard)
            builder.setCardPeekMode(WatchFaceStyle.PEEK_MODE_VARIABLE);
        else
            builder.setCardPeekMode(WatchFaceStyle.PEEK_MODE_SHORT);

        // The two parts are joined with a bitwise OR into one gravity value, so either part may be
        // 0.
        builder.setHotwordIndicatorGravity(OkGoolgeGravityHoriz | OkGoolgeGravityVert);

        if(TransparentCards)
            builder.setPeekOpacityMode(WatchFaceStyle.PEEK_OPACITY_MODE_TRANSLUCENT);
        else
            builder.setPeekOpacityMode(WatchFaceStyle.PEEK_OPACITY_MODE_OPAQUE);

        builder.setShowSystemUiTime(ShowSystemTime);
        builder.setShowUnreadCountIndicator(ShowUnreadCountIndicator);
        builder.setStatusBarGravity(StatusBarGravityHoriz | StatusBarGravityVert);

        // Each enabled protection adds its flag; with ProtectStatusBar and ProtectScreen set, the
        // value is PROTECT_STATUS_BAR | PROTECT_WHOLE_SCREEN.
        int viewProtections = 0;
        if(ProtectStatusBar)
            viewProtections = viewProtections | WatchFaceStyle.PROTECT_STATUS_BAR;
        if(ProtectOkGoolge)
            viewProtections = viewProtections | WatchFaceStyle.PROTECT_HOTWORD_INDICATOR;
        if(ProtectScreen)
            viewProtections = viewProtections | WatchFaceStyle.PROTECT_WHOLE_SCREEN;
        // When no protection is enabled the setter is skipped, leaving the builder's own default.
        if(viewProtections != 0) {
            builder.setViewProtection(viewProtections);
        }

    }
}
