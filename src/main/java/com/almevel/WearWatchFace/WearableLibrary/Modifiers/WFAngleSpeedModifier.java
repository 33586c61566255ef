/*
 * Modifier that, on each update, multiplies a bitmap layer's ValueAngle by a fixed factor; other
 * layer types are ignored, and Clone copies the factor into a new instance.
 */
package com.almevel.WearWatchFace.WearableLibrary.Modifiers;

import com.almevel.WearWatchFace.WearableLibrary.Model.WFBitmapLayer;
import com.almevel.WearWatchFace.WearableLibrary.Model.WFCustomLayer;

public class WFAngleSpeedModifier extends WFCustomModifier
{
    protected float speed;

    public WFAngleSpeedModifier(float pSpeed)
    {
        speed = pSpeed;
    }

    @Override
    public void OnUpdate(WFCustomLayer pLayer)
    {
        // Example: ValueAngle 30 with speed 2 becomes 60; a speed of 1 leaves it unchanged and 0
        // zeroes it.
        if (pLayer instanceof WFBitmapLayer)
        {
            ((WFBitmapLayer) pLayer).ValueAngle *= speed;
        }
    }

    @Override
    public WFCustomModifier Clone()
    {
        return new WFAngleSpeedModifier(speed);
    }
}
