/*
 * Modifier that, on each update, adds a fixed amount to a bitmap layer's ValueAngle; any other
 * layer type is left unchanged, and Clone builds a new modifier with the same amount.
 */
package com.almevel.WearWatchFace.WearableLibrary.Modifiers;

import com.almevel.WearWatchFace.WearableLibrary.Model.WFBitmapLayer;
import com.almevel.WearWatchFace.WearableLibrary.Model.WFCustomLayer;

public class WFAngleAddModifier extends WFCustomModifier
{
    protected float angleAdd;

    public WFAngleAddModifier(float pAngleAdd)
    {
        angleAdd = pAngleAdd;
    }

    @Override
    public void OnUpdate(WFCustomLayer pLayer)
    {
        // Non-bitmap layers are skipped, so applying this modifier to them has no effect.
        if (pLayer instanceof WFBitmapLayer)
        {
            ((WFBitmapLayer) pLayer).ValueAngle += angleAdd;
        }
    }

    @Override
    public WFCustomModifier Clone()
    {
        return new WFAngleAddModifier(angleAdd);
    }
}
