/*
 * Drives WatchFaceService1 under Robolectric the way a watch would, against an in-memory 400x400
 * Screen that serves as the surface. start binds the service and runs its engine up to visible,
 * and it must come before captureDir or save, which read service, engine and the screen. pass
 * moves the main looper's clock on, and only then do the posted draws and broadcasts run. run
 * chains these steps, then copies the screen's bitmap and any capture files into target/watch.
 */
package com.almevel.WearWatchFace.Candy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plays the watch's part for WatchFaceService1, run by Robolectric:
 * mvn test -Dtest=WatchFaceHost [-Dround=false] [-Dseconds=N] [-Dbroadcast=ACTION [-Drange=S-E]]
 * It binds the service, starts its engine on a 400x400 screen, lets watch time pass and saves
 * what the screen shows, and what a capture saved, into target/watch/.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchFaceHost {
    /** The watch's screen: a SurfaceHolder over a bitmap, keeping the colour of each posted frame. */
    public static class Screen implements SurfaceHolder {
        /**
         * The single backing store: every lockCanvas wraps this same bitmap, so a frame paints
         * over the last frame's pixels rather than onto a cleared surface.
         */
        public final Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        /**
         * Gets one entry per unlockCanvasAndPost, so tests use its size as the draw count and its
         * values to tell which picture each draw left.
         */
        public final List<Integer> shown = new ArrayList<>();

        @Override public Canvas lockCanvas() { return new Canvas(bitmap); }
        @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
        /**
         * The pixel is read at post time, after onDraw has finished, so each entry holds the
         * frame's finished colour at that point.
         */
        @Override public void unlockCanvasAndPost(Canvas canvas) { shown.add(bitmap.getPixel(20, 20)); }
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, 400, 400); }
        @Override public Surface getSurface() { return null; }
        /**
         * Callbacks are dropped, so surfaceCreated or surfaceChanged are never called; the engine
         * learns of this holder only through onCreate.
         */
        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
    }

    public final Screen screen = new Screen();
    public WatchFaceService1 service;
    public CanvasWatchFaceService.Engine engine;

    /** Binds the service and drives its engine as the watch's system does, up to visible. */
    public void start(boolean round) {
        // The order follows the system's: onCreate hands over the holder before anything can draw,
        // an empty Bundle sets neither low-bit nor burn-in, the insets carry the round flag, and
        // visibility comes last.
        service = Robolectric.setupService(WatchFaceService1.class);
        engine = (CanvasWatchFaceService.Engine) service.onCreateEngine();
        engine.onCreate(screen);
        engine.onPropertiesChanged(new Bundle());
        engine.onApplyWindowInsets(new WindowInsets.Builder().setRound(round).build());
        engine.onVisibilityChanged(true);
    }

    public static void pass(long millis) {
        // Runs every task on the paused main looper that falls due within millis, including draws
        // posted by invalidate and delayed timer ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Where the capture saves its pictures: {@code <external storage>/<package name>/}. */
    public File captureDir() {
        // Under Robolectric the external storage directory is a temporary folder, so captures from
        // one run don't reach the next.
        return new File(Environment.getExternalStorageDirectory(), service.getPackageName());
    }

    @Test
    public void run() throws Exception {
        File out = new File("target/watch");
        out.mkdirs();
        // Only the exact text "false" gives a square screen; a missing or any other value starts a
        // round one.
        start(!"false".equals(System.getProperty("round")));
        String action = System.getProperty("broadcast", "");
        // Sent only when -Dbroadcast names an action; the broadcast is handed over during the pass
        // below, not here.
        if (!action.isEmpty()) {
            Intent intent = new Intent(action);
            if (System.getProperty("range") != null) {
                intent.putExtra("range", System.getProperty("range"));
            }
            service.sendBroadcast(intent);
        }
        // With no -Dseconds this passes 2000 ms; text that isn't a whole number throws
        // NumberFormatException.
        pass(1000L * Integer.parseInt(System.getProperty("seconds", "2")));
        save(new File(out, "live.png"));
        System.out.println("the face drew a " + (service.drawInfo.IsRound ? "round" : "square") + " screen");
        // list gives null when no capture made the folder, which the check below skips; sorting
        // keeps the printed order stable.
        String[] captured = captureDir().list();
        if (captured != null) {
            Arrays.sort(captured);
            for (String name : captured) {
                Files.copy(new File(captureDir(), name).toPath(), new File(out, name).toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
                System.out.println("saved " + new File(out, name));
            }
        }
        // Ambient is switched on only after the live picture and captures are saved, and the 100
        // ms pass lets the draw asked for by the tick run before the ambient save.
        engine.onAmbientModeChanged(true);
        engine.onTimeTick();
        pass(100);
        save(new File(out, "ambient.png"));
    }

    private void save(File file) throws Exception {
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect on the saved pixels.
            screen.bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("saved " + file);
    }
}
