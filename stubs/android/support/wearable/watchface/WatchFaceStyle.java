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

    public int ambientPeekMode;
    public int backgroundVisibility;
    public int cardPeekMode;
    public int hotwordIndicatorGravity;
    public int peekOpacityMode;
    public boolean showSystemUiTime;
    public boolean showUnreadCountIndicator;
    public int statusBarGravity;
    public int viewProtection;

    public static class Builder {
        private final WatchFaceStyle style = new WatchFaceStyle();

        /**
         * The service is ignored here, while the library's builder takes the face's component from
         * it.
         */
        public Builder(Service service) {
        }

        public Builder setAmbientPeekMode(int mode) {
            style.ambientPeekMode = mode;
            return this;
        }

        public Builder setBackgroundVisibility(int visibility) {
            style.backgroundVisibility = visibility;
            return this;
        }

        public Builder setCardPeekMode(int mode) {
            style.cardPeekMode = mode;
            return this;
        }

        public Builder setHotwordIndicatorGravity(int gravity) {
            style.hotwordIndicatorGravity = gravity;
            return this;
        }

        public Builder setPeekOpacityMode(int mode) {
            style.peekOpacityMode = mode;
            return this;
        }

        public Builder setShowSystemUiTime(boolean show) {
            style.showSystemUiTime = show;
            return this;
        }

        public Builder setShowUnreadCountIndicator(boolean show) {
            style.showUnreadCountIndicator = show;
            return this;
        }

        public Builder setStatusBarGravity(int gravity) {
            style.statusBarGravity = gravity;
            return this;
        }

        public Builder setViewProtection(int protection) {
            style.viewProtection = protection;
            return this;
        }

        public WatchFaceStyle build() {
            // Every call returns the same object, so setters used after build still change a style
            // already built.
            return style;
        }
    }
}
