/*
 * Draws one drawable bitmap in one of two ways. Screen stretches it over the whole screen. Scale
 * places it at a position, rotated about an anchor and scaled. Init loads the bitmap once, resizes
 * it, and converts position and anchor from design units into screen pixels. OnUpdate turns the
 * layer's time fraction into an angle, and OnDraw builds a matrix from all of these. A Screen
 * layer also writes the ratio of screen to bitmap width into the shared pDrawInfo.Scale. Scale
 * layers read that value in their own Init, so they get it only when they are initialized after
 * the Screen layer.
 */
package com.almevel.WearWatchFace.WearableLibrary.Model;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.almevel.WearWatchFace.WearableLibrary.WFDrawInfo;

public class WFBitmapLayer extends WFCustomLayer {

    public enum WFLayerResizeType {
        Scale,
        Screen
    }

    public WFLayerResizeType resizeType = WFLayerResizeType.Scale;
    public int drawableID = -1;
    public float scaleStart = 1.0f;
    public boolean scalePosition = true;
    /**
     * A -999 coordinate means unset; Init replaces it with the screen center, expressed in design
     * units.
     */
    public PointF position = new PointF(-999,-999);
    /**
     * -999 means unset; Init replaces it with the bitmap's center, in the bitmap's original
     * pixels.
     */
    public PointF anchor = new PointF(-999,-999);
    public float ValueAngle;
    public float ValueScale = 1.0f;
    public Paint paint = new Paint();
    private Bitmap bitmap = null;

    /**
     * Only configuration is copied; the bitmap, paint, ValueAngle and ValueScale keep their
     * defaults, so a clone loads its own bitmap in Init.
     */
    @Override
    protected void Assign(WFCustomLayer pSrc) {
        super.Assign(pSrc);
        WFBitmapLayer Src = (WFBitmapLayer)pSrc;
        resizeType = Src.resizeType;
        drawableID = Src.drawableID;
        scaleStart = Src.scaleStart;
        scalePosition = Src.scalePosition;
        position.set(Src.position);
        anchor.set(Src.anchor);
    }

    @Override
    public void Init(WFDrawInfo pDrawInfo) {
        super.Init(pDrawInfo);

        // Layers not meant for the current screen form are marked for removal by the parent
        CanRemove = true;
        if (pDrawInfo.IsRound && screenForm == WFLayerScreenForm.Square) {
            return;
        }
        if (!pDrawInfo.IsRound && screenForm == WFLayerScreenForm.Round) {
            return;
        }
        CanRemove = false;
        System.gc();

        if(drawableID != -1) {
            Drawable drawable = pDrawInfo.Resources.getDrawable(drawableID);
            // The resource must be a BitmapDrawable, or this cast throws ClassCastException.
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }

        if(resizeType == WFLayerResizeType.Screen) {
            if (bitmap != null) {
                // A 320-pixel screen with a 480-pixel-wide bitmap sets Scale to about 0.667; the
                // height is stretched to the screen height whatever the aspect ratio.
                pDrawInfo.Scale = pDrawInfo.ScreenWidth / (float) bitmap.getWidth();
                bitmap = Bitmap.createScaledBitmap(bitmap, pDrawInfo.ScreenWidth, pDrawInfo.ScreenHeight, true);
            }
        } else {
            // Dividing the center by s cancels the later multiply by s: center 160 at Scale 0.5
            // becomes 320 here and 160 again below.
            float s = pDrawInfo.Scale;
            if(position.x == -999)
                position.x = (pDrawInfo.ScreenCenterX / s);
            if(position.y == -999)
                position.y = (pDrawInfo.ScreenCenterY / s);

            if(bitmap != null) {
                if (anchor.x == -999)
                    anchor.x = bitmap.getWidth() * 0.5f;
                if (anchor.y == -999)
                    anchor.y = bitmap.getHeight() * 0.5f;
            }

            // s combines screen scale and scaleStart. Scale 0.5 with scaleStart 2 gives 1, which
            // skips resizing the bitmap, but the position still takes the screen scale.
            s *= scaleStart;
            if(bitmap != null && s != 1.0f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * s), (int) (bitmap.getHeight() * s), true);
            }
            // The branch also runs when s is 1 but the screen scale is not. With Scale 0.5,
            // scaleStart 2 and position 100, s is 1, so the position stays 100, and scalePosition
            // then divides it to 50. Without scalePosition the position keeps the scaleStart
            // factor.
            if(s != 1.0f || pDrawInfo.Scale != 1.0f) {
                position.x *= s;
                position.y *= s;

                if (scalePosition) {
                    position.x /= scaleStart;
                    position.y /= scaleStart;
                }

                // The anchor is multiplied by the same s as the bitmap, so it stays on the same
                // spot of the resized image.
                anchor.x *= s;
                anchor.y *= s;
            }
        }

        System.gc();
    }

    @Override
    public void OnUpdate(WFDrawInfo pDrawInfo) {
        super.OnUpdate(pDrawInfo);

        // A ValueKoef of 0.25 turns the bitmap 90 degrees.
        ValueAngle = 360.0f * ValueKoef;
    }

    @Override
    public void OnDraw(WFDrawInfo pDrawInfo) {
        super.OnDraw(pDrawInfo);

        paint.setAntiAlias(!pDrawInfo.AmbientMode);
        paint.setFilterBitmap(!pDrawInfo.AmbientMode);

        if (bitmap != null) {
            if (resizeType == WFLayerResizeType.Screen) {
                pDrawInfo.Canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            } else {
                // The pre- operations apply to points first: a point is shifted by -anchor,
                // scaled, rotated, then moved to position. The anchor therefore lands on position
                // and the image spins around it.
                Matrix mt = new Matrix();
                mt.setTranslate(position.x, position.y);
                mt.preRotate(ValueAngle);
                mt.preScale(ValueScale, ValueScale);
                mt.preTranslate(-anchor.x, -anchor.y);
                pDrawInfo.Canvas.drawBitmap(bitmap, mt, paint);
            }
        }
    }

    /**
     * This is Clone cast back to this type; it is null if reflection fails.
     */
    public WFBitmapLayer CloneLayer() {
        return (WFBitmapLayer)Clone();
    }
}
