/*
 * Stand-in for the wearable support library's CanvasWatchFaceService, which no registry here
 * serves. It holds only what the project calls; the watch's system (or a test) drives the engine.
 */
package android.support.wearable.watchface;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public abstract class CanvasWatchFaceService extends WallpaperService {
    public static final String PROPERTY_LOW_BIT_AMBIENT = "low_bit_ambient";
    public static final String PROPERTY_BURN_IN_PROTECTION = "burn_in_protection";

    public class Engine extends WallpaperService.Engine {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private SurfaceHolder holder;
        private WatchFaceStyle watchFaceStyle;
        private boolean ambient;
        private boolean visible;
        private boolean drawPending;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            holder = surfaceHolder;
        }

        public void onPropertiesChanged(Bundle properties) {
        }

        public void onTimeTick() {
        }

        public void onAmbientModeChanged(boolean inAmbientMode) {
            ambient = inAmbientMode;
        }

        public boolean isInAmbientMode() {
            return ambient;
        }

        @Override
        public void onVisibilityChanged(boolean isVisible) {
            // Visibility comes only through this call in this stub; in Android's WallpaperService
            // the system's reported state sets isVisible, so an override that skips super keeps
            // false here.
            visible = isVisible;
        }

        @Override
        public boolean isVisible() {
            return visible;
        }

        public void setWatchFaceStyle(WatchFaceStyle style) {
            watchFaceStyle = style;
        }

        public WatchFaceStyle getWatchFaceStyle() {
            return watchFaceStyle;
        }

        /** Asks for one draw on the main looper; calls before it runs share that draw. */
        public void invalidate() {
            if (!drawPending) {
                drawPending = true;
                handler.post(this::draw);
            }
        }

        private void draw() {
            drawPending = false;
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                onDraw(canvas, holder.getSurfaceFrame());
                holder.unlockCanvasAndPost(canvas);
            }
        }

        public void onDraw(Canvas canvas, Rect bounds) {
        }
    }
}
