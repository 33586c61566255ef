/*
 * Checks WatchFaceService1 end to end through a fresh WatchFaceHost per test, judging draws by the
 * Screen's recorded colours and pixels against the centre colour of the drawables the face uses.
 * Time moves only through WatchFaceHost.pass, so each assertion follows a pass that lets posted
 * draws and broadcasts run. Capture features are reached by broadcasting actions built from
 * CAPTURE, and their output is read back from the host's capture folder.
 */
package com.almevel.WearWatchFace.Candy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.support.wearable.watchface.WatchFaceStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** WatchFaceService1 as the watch starts it, through WatchFaceHost. */
@RunWith(RobolectricTestRunner.class)
public class WatchFaceServiceTest {
    /**
     * Tests append SCREENSHOTS, VIDEO_FRAMES or REMOVE_FILES to form the broadcast action.
     */
    private static final String CAPTURE = "com.almevel.WearWatchFace.ACTION_CAPTURE_";
    private final WatchFaceHost watch = new WatchFaceHost();

    /** The colour at the centre of a drawable. */
    private int colour(int drawableId) {
        // Takes the drawable's centre pixel as its identifying colour; the cast needs a bitmap
        // drawable and throws ClassCastException on any other kind.
        Bitmap art = ((BitmapDrawable) watch.service.getResources().getDrawable(drawableId)).getBitmap();
        return art.getPixel(art.getWidth() / 2, art.getHeight() / 2);
    }

    private List<Integer> frameColours() {
        List<Integer> colours = new ArrayList<>();
        // Frames are named theme1_anim_frame1 to theme1_anim_frame8, so list index k-1 holds frame
        // k, and indexOf turns a shown colour back into a 0-based frame number.
        for (int k = 1; k <= 8; k++) {
            colours.add(colour(watch.service.getResources().getIdentifier("theme1_anim_frame" + k, "drawable",
                    watch.service.getPackageName())));
        }
        return colours;
    }

    private static void assertNear(int expected, int actual) {
        // Compares blue, green and red (shifts 0, 8, 16) with a tolerance of 8 each and ignores
        // alpha, since JPEG decoding shifts colours a little; for example, 0xFF102030 against
        // 0xFF142A2E passes blue (48 against 46) but fails green (32 against 42).
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals((expected >> shift) & 0xff, (actual >> shift) & 0xff, 8);
        }
    }

    @Test
    public void liveFaceShowsTheNextFrameOnEachTick() {
        watch.start(true);
        WatchFaceHost.pass(1000);

        List<Integer> frames = frameColours();
        List<Integer> shown = watch.screen.shown;
        // One second at 30 ticks a second should give about 30 draws; the window allows a few
        // either side.
        assertTrue("30 ticks a second, drew " + shown.size(), shown.size() >= 29 && shown.size() <= 32);
        for (int k = 1; k < shown.size(); k++) {
            // Each draw must show the next frame, wrapping from index 7 to 0, as (7 + 1) % 8 = 0.
            assertEquals((frames.indexOf(shown.get(k - 1)) + 1) % 8, frames.indexOf(shown.get(k)));
        }
        // Logo and clock show only in capture, so the frame shows where they would stand.
        int last = shown.get(shown.size() - 1);
        assertEquals(last, watch.screen.bitmap.getPixel(200, 200));
        // (200, 352) is where the logo would stand: 352/400 matches the 880/1000 spot checked in
        // the screenshots.
        assertEquals(last, watch.screen.bitmap.getPixel(200, 352));

        WatchFaceStyle style = watch.engine.getWatchFaceStyle();
        assertTrue(style.showSystemUiTime);
        assertEquals(WatchFaceStyle.PROTECT_STATUS_BAR | WatchFaceStyle.PROTECT_HOTWORD_INDICATOR, style.viewProtection);
    }

    @Test
    public void ambientShowsTheBackgroundAndStopsTheTimer() {
        watch.start(true);
        // Ambient is entered before the pass, so no live frame reaches the screen in between.
        watch.engine.onAmbientModeChanged(true);
        WatchFaceHost.pass(1000);

        int draws = watch.screen.shown.size();
        assertEquals(colour(R.drawable.theme_background), watch.screen.bitmap.getPixel(200, 200));
        WatchFaceHost.pass(1000);
        // A second quiet second adds no draws, which shows the timer is stopped in ambient.
        assertEquals(draws, watch.screen.shown.size());
        watch.engine.onTimeTick();
        WatchFaceHost.pass(10);
        // onTimeTick asks for exactly one draw, which the 10 ms pass runs.
        assertEquals(draws + 1, watch.screen.shown.size());
    }

    @Test
    public void timeChangesRedrawOnlyWhileVisibleAndScreenFactsReachDrawInfo() {
        // Starts square so that IsRound false can only have come from the insets.
        watch.start(false);
        Bundle properties = new Bundle();
        properties.putBoolean(CanvasWatchFaceService.PROPERTY_LOW_BIT_AMBIENT, true);
        properties.putBoolean(CanvasWatchFaceService.PROPERTY_BURN_IN_PROTECTION, true);
        watch.engine.onPropertiesChanged(properties);
        // In ambient mode the timer stops, so only the receiver redraws.
        watch.engine.onAmbientModeChanged(true);
        WatchFaceHost.pass(100);
        assertFalse(watch.service.drawInfo.IsRound);
        assertTrue(watch.service.drawInfo.LowBitAmbient);
        assertTrue(watch.service.drawInfo.BurnInProtection);

        int draws = watch.screen.shown.size();
        watch.service.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        WatchFaceHost.pass(10);
        assertEquals(draws + 1, watch.screen.shown.size());
        // Once the face is invisible, the time-zone broadcast must add no draw, so the count stays
        // at draws + 1.
        watch.engine.onVisibilityChanged(false);
        watch.service.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        WatchFaceHost.pass(10);
        assertEquals(draws + 1, watch.screen.shown.size());
    }

    @Test
    public void screenshotsSaveRoundAndSquareWithLogoAndClock() throws Exception {
        watch.start(true);
        // A single broadcast saves a 1000x1000 JPEG for each screen form, named after the service
        // class; the logo and clock show only there.
        watch.service.sendBroadcast(new Intent(CAPTURE + "SCREENSHOTS"));
        WatchFaceHost.pass(1000);

        for (String form : new String[] {"Round", "Square"}) {
            File file = new File(watch.captureDir(), "Screenshot_" + WatchFaceService1.class.getName() + "_" + form + ".jpg");
            Bitmap shot;
            try (FileInputStream stream = new FileInputStream(file)) {
                shot = BitmapFactory.decodeStream(stream);
            }
            assertEquals(1000, shot.getWidth());
            assertEquals(1000, shot.getHeight());
            assertNear(colour(R.drawable.theme_digital_clock), shot.getPixel(500, 500));
            assertNear(colour(R.drawable.theme_logo), shot.getPixel(500, 880));
        }
        // Clearing the bitmap and passing 100 ms shows the live animation resumes after the
        // capture, since the centre again holds one of the frame colours.
        watch.screen.bitmap.eraseColor(0);
        WatchFaceHost.pass(100);
        assertTrue(frameColours().contains(watch.screen.bitmap.getPixel(200, 200)));
    }

    @Test
    public void videoFramesSaveTheGivenRange() {
        watch.start(true);
        // The range is inclusive at both ends, so "3-5" gives three files numbered with four
        // digits.
        watch.service.sendBroadcast(new Intent(CAPTURE + "VIDEO_FRAMES").putExtra("range", "3-5"));
        WatchFaceHost.pass(1000);

        String[] names = watch.captureDir().list();
        Arrays.sort(names);
        assertArrayEquals(new String[] {"Frame0003.jpg", "Frame0004.jpg", "Frame0005.jpg"}, names);
    }

    @Test
    public void removeFilesEmptiesTheFilesDirectoryUntilTheEngineGoes() throws Exception {
        watch.start(true);
        File file = new File(watch.service.getFilesDir(), "old.jpg");
        assertTrue(file.createNewFile());
        // REMOVE_FILES empties the files folder while the engine is alive; after onDestroy the
        // same broadcast leaves the new file in place.
        watch.service.sendBroadcast(new Intent(CAPTURE + "REMOVE_FILES"));
        WatchFaceHost.pass(10);
        assertFalse(file.exists());

        watch.engine.onDestroy();
        assertTrue(file.createNewFile());
        watch.service.sendBroadcast(new Intent(CAPTURE + "REMOVE_FILES"));
        WatchFaceHost.pass(10);
        assertTrue(file.exists());
    }
}
