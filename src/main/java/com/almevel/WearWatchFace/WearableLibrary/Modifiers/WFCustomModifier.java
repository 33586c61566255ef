/*
 * Base type for layer modifiers: OnUpdate changes a given layer, and Clone returns a new modifier.
 */
package com.almevel.WearWatchFace.WearableLibrary.Modifiers;

import com.almevel.WearWatchFace.WearableLibrary.Model.WFCustomLayer;

public abstract class WFCustomModifier
{
    public abstract void OnUpdate(WFCustomLayer pLayer);

    public abstract WFCustomModifier Clone();
}
