/*
 * Static 2D geometry helpers on float coordinates and PointF: Euclidean distance, the direction
 * from one point to another in radians, and moving a point a given distance along an angle in
 * radians or degrees.
 */
package com.almevel.WearWatchFace.WearableLibrary.Utils;

import android.graphics.PointF;

public class WFGeom
{
    public static Float P2DDistance(float P1X, float P1Y, float P2X, float P2Y)
    {
        float Dx = P1X - P2X;
        float Dy = P1Y - P2Y;
        return (float)Math.sqrt(Dx * Dx + Dy * Dy);
    }

    public static Float P2DDistance(PointF V1, PointF V2)
    {
        return P2DDistance(V1.x, V1.y, V2.x, V2.y);
    }

    public static Float P2DAtan(PointF P1, PointF P2)
    {
        float Result = (float)Math.atan2(P2.y - P1.y, P2.x - P1.x);
        // atan2 returns a value from -π to π; adding 2π maps negatives into [0, 2π), so -π/2
        // becomes 3π/2.
        if (Result < 0)
            Result += 2 * (float)Math.PI;
        return Result;
    }

    public static void P2DOffsetRad(PointF P, float Offset, float Angle, PointF outPoint)
    {
        // The result goes into the caller's outPoint; for example, Offset 10 with Angle π/2 adds
        // about 10 to y and leaves x almost unchanged.
        outPoint.x = (float)(P.x + Offset * Math.cos(Angle));
        outPoint.y = (float)(P.y + Offset * Math.sin(Angle));
    }

    public static void P2DOffsetDeg(PointF P, float Offset, float Angle, PointF outPoint)
    {
        // Same projection as P2DOffsetRad, but the angle is first converted from degrees, so 90
        // moves along +y.
        outPoint.x = (float)(P.x + Offset * Math.cos(Math.toRadians(Angle)));
        outPoint.y = (float)(P.y + Offset * Math.sin(Math.toRadians(Angle)));
    }
}
