/*
 * Drawing context shared by every layer for a frame: canvas, resources, time, screen size and
 * display flags. The first Update measures the screen from Canvas, so Canvas must be set before
 * that call. Later size changes are not re-read. Scale is not set here.
 */
package com.almevel.WearWatchFace.WearableLibrary;

import android.content.res.Resources;
import android.graphics.Canvas;

public class WFDrawInfo {
    public CustomWatchFaceService service;
    public WFTime time;
    public Canvas Canvas;
    public Resources Resources;
    public int ScreenWidth;
    public int ScreenHeight;
    public float Scale;
    public int ScreenCenterX;
    public int ScreenCenterY;
    public boolean AmbientMode;
    public boolean InCaptureMode = false;
    public boolean IsRound;
    public boolean LowBitAmbient;
    public boolean BurnInProtection;
    public boolean firstUpdateFinished;

    public void Update() {
        if (!firstUpdateFinished) {
            firstUpdateFinished = true;
            FirstUpdate();
        }
    }

    public void FirstUpdate() {
        ScreenWidth = Canvas.getWidth();
        ScreenHeight = Canvas.getHeight();
        // A 320-pixel width gives center 160; a 321-pixel width also gives 160, because the cast
        // truncates.
        ScreenCenterX = (int) (ScreenWidth * 0.5F);
        ScreenCenterY = (int) (ScreenHeight * 0.5F);
    }
}
