/*
 * Stand-in for the wearable support library's WatchFaceStyle, which no registry here serves. It
 * keeps every value its builder was given, for the watch's system (or a test) to read.
 */
package android.support.wearable.watchface;

import android.app.Service;

public class WatchFaceStyle {
    public static final int AMBIENT_PEEK_MODE_VISIBLE = 0;
    public static final int AMBIENT_PEEK_MODE_HIDDEN = 1;
    public static final int BACKGROUND_VISIBILITY_INTERRUPTIVE = 0;
    public static final int BACKGROUND_VISIBILITY_PERSISTENT = 1;
    public static final int PEEK_MODE_VARIABLE = 0;
    public static final int PEEK_MODE_SHORT = 1;
    public static final int PEEK_OPACITY_MODE_OPAQUE = 0;
    public static final int PEEK_OPACITY_MODE_TRANSLUCENT = 1;
    public static final int PROTECT_STATUS_BAR = 1;
    public static final int PROTECT_HOTWORD_INDICATOR = 2;
    public static final int PROTECT_WHOLE_SCREEN = 4;

    public final int ambientPeekMode;
    public final int backgroundVisibility;
    public final int cardPeekMode;
    public final int hotwordIndicatorGravity;
    public final int peekOpacityMode;
    public final boolean showSystemUiTime;
    public final boolean showUnreadCountIndicator;
    public final int statusBarGravity;
    public final int viewProtection;

    private WatchFaceStyle(Builder b) {
        ambientPeekMode = b.ambientPeekMode;
        backgroundVisibility = b.backgroundVisibility;
        cardPeekMode = b.cardPeekMode;
        hotwordIndicatorGravity = b.hotwordIndicatorGravity;
        peekOpacityMode = b.peekOpacityMode;
        showSystemUiTime = b.showSystemUiTime;
        showUnreadCountIndicator = b.showUnreadCountIndicator;
        statusBarGravity = b.statusBarGravity;
        viewProtection = b.viewProtection;
    }

    public static class Builder {
        private int ambientPeekMode;
        private int backgroundVisibility;
        private int cardPeekMode;
        private int hotwordIndicatorGravity;
        private int peekOpacityMode;
        private boolean showSystemUiTime;
        private boolean showUnreadCountIndicator;
        private int statusBarGravity;
        private int viewProtection;

        public Builder(Service service) {
        }

        public Builder setAmbientPeekMode(int mode) {
            ambientPeekMode = mode;
            return this;
        }

        public Builder setBackgroundVisibility(int visibility) {
            backgroundVisibility = visibility;
            return this;
        }

        public Builder setCardPeekMode(int mode) {
            cardPeekMode = mode;
            return this;
        }

        public Builder setHotwordIndicatorGravity(int gravity) {
            hotwordIndicatorGravity = gravity;
            return this;
        }

        public Builder setPeekOpacityMode(int mode) {
            peekOpacityMode = mode;
            return this;
        }

        public Builder setShowSystemUiTime(boolean show) {
            showSystemUiTime = show;
            return this;
        }

        public Builder setShowUnreadCountIndicator(boolean show) {
            showUnreadCountIndicator = show;
            return this;
        }

        public Builder setStatusBarGravity(int gravity) {
            statusBarGravity = gravity;
            return this;
        }

        public Builder setViewProtection(int protection) {
            viewProtection = protection;
            return this;
        }

        public WatchFaceStyle build() {
            return new WatchFaceStyle(this);
        }
    }
}
