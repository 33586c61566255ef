/*
 * Tests the layer library directly, with no watch-face engine: setUp fills a WFDrawInfo by hand
 * for a 400x400 canvas at 9:12:25 with 500 ms. Each test builds layers, runs Init, Update, CanDraw
 * or Draw against that shared info, and checks the resulting angles, positions, visibility or
 * calls. Tests change info's fields freely, which is safe because JUnit makes a new instance, and
 * so a new info, for every test method. The last test checks the time fractions and the geometry
 * helpers that the angle results rest on.
 */
package com.almevel.WearWatchFace.WearableLibrary.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;

import com.almevel.WearWatchFace.Candy.R;
import com.almevel.WearWatchFace.WearableLibrary.CustomWatchFaceService;
import com.almevel.WearWatchFace.WearableLibrary.Model.WFCustomLayer.WFLayerScreenForm;
import com.almevel.WearWatchFace.WearableLibrary.Model.WFCustomLayer.WFLayerVisible;
import com.almevel.WearWatchFace.WearableLibrary.Model.WFCustomLayer.WFLayersScreenMode;
import com.almevel.WearWatchFace.WearableLibrary.Model.WFCustomLayer.WFTimeType;
import com.almevel.WearWatchFace.WearableLibrary.Modifiers.WFAngleAddModifier;
import com.almevel.WearWatchFace.WearableLibrary.Modifiers.WFAngleSpeedModifier;
import com.almevel.WearWatchFace.WearableLibrary.Utils.WFGeom;
import com.almevel.WearWatchFace.WearableLibrary.WFDrawInfo;
import com.almevel.WearWatchFace.WearableLibrary.WFTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The layer library's public calls, on a 400x400 screen at 9:12:25.500. */
@RunWith(RobolectricTestRunner.class)
public class WearableLibraryTest {
    /**
     * Shared by every layer in a test, so flags a test sets here (IsRound, AmbientMode,
     * InCaptureMode, Scale) steer every later call in that test.
     */
    private final WFDrawInfo info = new WFDrawInfo();
    private CustomWatchFaceService service;

    @Before
    public void setUp() {
        service = Robolectric.setupService(CustomWatchFaceService.class);
        info.service = service;
        info.Resources = service.getResources();
        info.time = new WFTime();
        info.time.hour = 9;
        info.time.minute = 12;
        info.time.second = 25;
        // The fractions follow as in timeFractionsAndGeometry: secondF 25.5, minuteF 12.425, and
        // hour12F about 9.207.
        info.time.recalc(500);
        info.Canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        info.Update();
    }

    @Test
    public void canDrawRulesAndInitDropsLayersOfTheOtherScreenForm() {
        WFBitmapLayer layer = new WFBitmapLayer();
        layer.visible = WFLayerVisible.InCapture;
        layer.screenForm = WFLayerScreenForm.Square;
        info.IsRound = true;
        // InCapture draws only in capture mode, so this is false outside it.
        assertFalse(layer.CanDraw(info));
        info.InCaptureMode = true;
        assertTrue(layer.CanDraw(info));
        layer.visible = WFLayerVisible.False;
        assertFalse(layer.CanDraw(info));
        layer.visible = WFLayerVisible.True;
        // The layer is visible again but still Square on a round screen, so the screen form alone
        // rejects it.
        assertFalse(layer.CanDraw(info));
        layer.screenForm = WFLayerScreenForm.Round;
        assertTrue(layer.CanDraw(info));
        info.IsRound = false;
        assertFalse(layer.CanDraw(info));
        layer.screenForm = WFLayerScreenForm.All;
        layer.screenMode = WFLayersScreenMode.Normal;
        info.AmbientMode = true;
        // Normal mode layers draw only outside ambient, and Ambient ones (below) only inside it.
        assertFalse(layer.CanDraw(info));
        layer.screenMode = WFLayersScreenMode.Ambient;
        assertTrue(layer.CanDraw(info));
        info.AmbientMode = false;
        assertFalse(layer.CanDraw(info));

        WFLayer group = new WFLayer();
        WFBitmapLayer round = new WFBitmapLayer();
        round.screenForm = WFLayerScreenForm.Round;
        WFBitmapLayer square = new WFBitmapLayer();
        square.screenForm = WFLayerScreenForm.Square;
        WFBitmapLayer both = new WFBitmapLayer();
        group.AddLayer(round);
        group.AddLayer(square);
        group.AddLayer(both);
        info.IsRound = true;
        group.Init(info);
        // On a round screen Init removes the Square child and keeps the Round one and the one left
        // at its default form, in their order.
        assertEquals(Arrays.asList(round, both), group.layers);
    }

    @Test
    public void addLayerCloneCopiesSetupChildrenAndModifiersDeeply() {
        WFBitmapLayer source = service.AddLayer();
        source.timeType = WFTimeType.MINUTE_INT;
        source.position.set(10, 20);
        source.AddLayer(new WFLayer());
        source.AddModifier(new WFAngleAddModifier(10));

        // The clone is checked below to be deep: its position, children and modifiers are separate
        // objects, so editing the clone leaves the source alone.
        WFBitmapLayer clone = service.AddLayerClone(source);
        assertEquals(WFTimeType.MINUTE_INT, clone.timeType);
        assertEquals(20, clone.position.y, 0);
        assertTrue(clone.layers.get(0) instanceof WFLayer);
        assertNotSame(source.layers.get(0), clone.layers.get(0));
        clone.position.x = 99;
        clone.layers.get(0).visible = WFLayerVisible.False;
        assertEquals(10, source.position.x, 0);
        assertEquals(WFLayerVisible.True, source.layers.get(0).visible);
        // 12 minutes turn it 72 degrees, and the copied modifier adds 10.
        clone.Update(info);
        // 12 minutes at 6 degrees each make 72, plus the copied +10 modifier makes 82.
        assertEquals(82, clone.ValueAngle, 0.01);
    }

    @Test
    public void timeTypesTurnTheLayer() {
        WFBitmapLayer layer = new WFBitmapLayer();
        layer.timeType = WFTimeType.HOUR12_FLOAT;
        layer.Update(info);
        // Hours use minuteF too: (9 + 12.425/60) * 30 is about 276.21 degrees.
        assertEquals(360 * (9 + 12.425f / 60) / 12, layer.ValueAngle, 0.01);
        layer.timeType = WFTimeType.MINUTE_INT;
        layer.Update(info);
        assertEquals(12, layer.ValueTime, 0);
        // MINUTE_INT drops the seconds: 12 * 6 = 72.
        assertEquals(72, layer.ValueAngle, 0.01);
        layer.timeType = WFTimeType.SECOND_FLOAT;
        layer.Update(info);
        // 25.5 seconds * 6 = 153 degrees.
        assertEquals(153, layer.ValueAngle, 0.01);
        layer.timeType = WFTimeType.MILLIS;
        layer.Update(info);
        assertEquals(0.5f, layer.ValueKoef, 0);
        // 500 ms gives a factor of 0.5, and 0.5 of 360 is 180 degrees.
        assertEquals(180, layer.ValueAngle, 0.01);
    }

    @Test
    public void initScalesPositionAndAnchor() {
        WFBitmapLayer screen = new WFBitmapLayer();
        screen.resizeType = WFBitmapLayer.WFLayerResizeType.Screen;
        screen.drawableID = R.drawable.theme_background;
        // The screen-sized layer sets info.Scale, which later Init calls read, so it must be
        // initialised first.
        screen.Init(info);
        assertEquals(0.5f, info.Scale, 0);

        // The 240x80 logo: screen scale 0.5 and scaleStart 0.8 make it 96x32.
        WFBitmapLayer logo = new WFBitmapLayer();
        logo.drawableID = R.drawable.theme_logo;
        logo.scaleStart = 0.8f;
        logo.position.y = 704;
        // Cloned before any Init, so each copy starts from the unscaled y of 704.
        WFBitmapLayer fixed = logo.CloneLayer();
        fixed.scalePosition = false;
        // scaleStart 2 keeps the logo's size, but its position still takes the screen scale.
        WFBitmapLayer large = logo.CloneLayer();
        large.scaleStart = 2;
        logo.Init(info);
        fixed.Init(info);
        large.Init(info);
        // Position scaling ignores scaleStart: 704 * 0.5 = 352.
        assertEquals(352, large.position.y, 0.01);
        assertEquals(200, logo.position.x, 0.01);
        assertEquals(352, logo.position.y, 0.01);
        // The anchor is the centre of the 96x32 result, which is 48 by 16.
        assertEquals(48, logo.anchor.x, 0.01);
        assertEquals(16, logo.anchor.y, 0.01);
        assertEquals(160, fixed.position.x, 0.01);
        // With scalePosition false the position takes the combined factor 0.5 * 0.8 = 0.4, so 704
        // becomes 281.6.
        assertEquals(281.6, fixed.position.y, 0.01);
    }

    @Test
    public void modifiersRunAfterOnUpdateInOrder() {
        WFBitmapLayer layer = new WFBitmapLayer();
        layer.timeType = WFTimeType.MINUTE_INT;
        layer.AddModifier(new WFAngleAddModifier(10));
        layer.AddModifier(new WFAngleSpeedModifier(2));
        layer.Update(info);
        // Modifiers run in the order they were added: (72 + 10) * 2 = 164, whereas the reverse
        // would give 72 * 2 + 10 = 154.
        assertEquals((72 + 10) * 2, layer.ValueAngle, 0.01);
    }

    @Test
    public void animationStepsFramesAndNeedsEveryFrame() {
        WFAnimationLayer animation = new WFAnimationLayer();
        animation.ResourcePrefix = "theme1_anim_frame";
        animation.FrameCount = 3;
        animation.StepFrame = 2;
        // Init makes one child layer per frame; each Update leaves just one of them visible, and
        // the loop records which.
        animation.Init(info);
        StringBuilder shown = new StringBuilder();
        for (int k = 0; k < 6; k++) {
            animation.Update(info);
            for (int frame = 0; frame < animation.layers.size(); frame++) {
                if (animation.layers.get(frame).visible == WFLayerVisible.True) {
                    shown.append(frame);
                }
            }
        }
        // A StepFrame of 2 holds each of the 3 frames for two updates.
        assertEquals("001122", shown.toString());

        WFAnimationLayer missing = new WFAnimationLayer();
        missing.ResourcePrefix = "no_such_frame";
        missing.FrameCount = 1;
        // A frame resource that can't be found makes Init throw rather than skip the frame.
        assertThrows(RuntimeException.class, () -> missing.Init(info));
    }

    @Test
    public void drawLayerCallsItsListenerOnlyWhenItCanDraw() {
        WFDrawLayer layer = new WFDrawLayer();
        List<WFDrawLayer> calls = new ArrayList<>();
        layer.setOnDrawListener((pLayer, pDrawInfo) -> calls.add(pLayer));
        layer.Draw(info);
        assertEquals(Arrays.asList(layer), calls);
        WFCustomLayer clone = layer.Clone();
        clone.Draw(info);
        // The clone keeps the listener, which is handed the clone itself rather than the source.
        assertEquals(Arrays.asList(layer, clone), calls);
        layer.visible = WFLayerVisible.False;
        layer.Draw(info);
        // A layer that can't draw skips its listener, so the count stays at 2.
        assertEquals(2, calls.size());
    }

    @Test
    public void timeFractionsAndGeometry() {
        WFTime time = new WFTime();
        time.hour = 21;
        time.minute = 12;
        time.second = 25;
        time.recalc(1500);
        assertEquals(500, time.millisF, 0);
        assertEquals(25.5, time.secondF, 1e-4);
        assertEquals(12.425, time.minuteF, 1e-4);
        // 21 + 12.425/60 is about 21.20708, and hour12F subtracts 12 from it.
        assertEquals(21.20708, time.hour24F, 1e-4);
        assertEquals(9.20708, time.hour12F, 1e-4);

        PointF origin = new PointF(0, 0);
        // The angle is in radians within [0, 2π) with y pointing down, so straight up gives 3π/2
        // rather than atan2's -π/2.
        assertEquals(3 * Math.PI / 2, WFGeom.P2DAtan(origin, new PointF(0, -1)), 1e-6);
        assertEquals(Math.PI / 4, WFGeom.P2DAtan(origin, new PointF(1, 1)), 1e-6);
        assertEquals(5, WFGeom.P2DDistance(0, 0, 3, 4), 1e-6);
        PointF out = new PointF();
        // With y pointing down, 90 degrees points along +y, so moving 2 from (1, 1) lands on (1,
        // 3).
        WFGeom.P2DOffsetDeg(new PointF(1, 1), 2, 90, out);
        assertEquals(1, out.x, 1e-6);
        assertEquals(3, out.y, 1e-6);
    }
}
