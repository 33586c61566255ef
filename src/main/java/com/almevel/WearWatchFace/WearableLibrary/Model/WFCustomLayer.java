/*
 * Base node of the watch face's layer tree. Each layer holds child layers and modifiers. Init runs
 * down the tree, and each parent then drops the children that flagged CanRemove. Update refreshes
 * the children first; then, if this layer passes CanDraw, it turns the current time into ValueTime
 * and ValueKoef, calls the OnUpdate hook and runs the modifiers. Draw checks CanDraw, calls
 * OnDraw, then draws the children, so children paint over their parent and a hidden parent hides
 * its whole subtree. Clone makes deep copies through reflection and Assign.
 */
package com.almevel.WearWatchFace.WearableLibrary.Model;

import com.almevel.WearWatchFace.WearableLibrary.Modifiers.WFCustomModifier;
import com.almevel.WearWatchFace.WearableLibrary.WFDrawInfo;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class WFCustomLayer {
    public enum WFTimeType {
        NONE,
        HOUR12_INT,
        HOUR12_FLOAT,
        HOUR24_INT,
        HOUR24_FLOAT,
        MINUTE_INT,
        MINUTE_FLOAT,
        SECOND_INT,
        SECOND_FLOAT,
        MILLIS
    }

    public enum WFLayersScreenMode {
        All,
        Normal,
        Ambient
    }

    public enum WFLayerScreenForm {
        All,
        Round,
        Square
    }

    public enum WFLayerVisible {
        True,
        False,
        InCapture
    }

    public WFTimeType timeType = WFTimeType.NONE;
    public WFLayersScreenMode screenMode = WFLayersScreenMode.All;
    public WFLayerScreenForm screenForm = WFLayerScreenForm.All;
    public WFLayerVisible visible = WFLayerVisible.True;

    public ArrayList<WFCustomLayer> layers = new ArrayList<WFCustomLayer>();
    private ArrayList<WFCustomModifier> modifiers = new ArrayList<WFCustomModifier>();
    public float ValueTime;
    /**
     * ValueKoef is the selected time as a fraction of its full cycle, from 0 up to just under 1,
     * and it is 0 for NONE.
     */
    public float ValueKoef;
    /**
     * Subclasses set this in their Init; the parent's Init then removes the layer from its list.
     */
    protected boolean CanRemove = false;

    /**
     * Children and modifiers are deep-copied through their own Clone. The layer list is cleared
     * first, while modifiers are appended to the existing list, which is empty on an instance
     * fresh from Clone.
     */
    protected void Assign(WFCustomLayer Src) {
        timeType = Src.timeType;
        screenMode = Src.screenMode;
        screenForm = Src.screenForm;
        visible = Src.visible;

        layers.clear();
        for(WFCustomLayer item: Src.layers) {
            layers.add(item.Clone());
        }
        for(WFCustomModifier item: Src.modifiers) {
            modifiers.add(item.Clone());
        }
    }

    /**
     * This needs a public no-argument constructor. Any exception is printed, and the method
     * returns Result as it stands: null if construction failed.
     */
    public final WFCustomLayer Clone() {
        WFCustomLayer Result = null;
        Class<? extends WFCustomLayer> thisClass = getClass();
        try {
            Constructor<? extends WFCustomLayer> cons = thisClass.getConstructor();
            Result = cons.newInstance();
            Result.Assign(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  Result;
    }

    public void Init(WFDrawInfo pDrawInfo) {
        for(WFCustomLayer item: layers) {
            item.Init(pDrawInfo);
        }
        // The loop walks backwards so that removing an entry does not shift the indices still to
        // be checked.
        for(int k=layers.size()-1;k>=0;k--) {
            if(layers.get(k).CanRemove) {
                layers.remove(k);
            }
        }
    }

    /**
     * Children are updated even when this layer itself fails CanDraw.
     */
    public final void Update(WFDrawInfo pDrawInfo) {
        for(WFCustomLayer item: layers) {
            item.Update(pDrawInfo);
        }

        if(CanDraw(pDrawInfo)) {
            ValueKoef = 0.0f;

            // At 9:12:25, HOUR12_FLOAT gives ValueTime 9.207 and ValueKoef 0.767, while SECOND_INT
            // gives 25 and 0.417.
            switch (timeType) {
                case HOUR12_INT: {
                    ValueTime = (int) pDrawInfo.time.hour12F;
                    ValueKoef = ValueTime / 12;
                } break;

                case HOUR12_FLOAT: {
                    ValueTime = pDrawInfo.time.hour12F;
                    ValueKoef = ValueTime / 12;
                } break;

                case HOUR24_INT: {
                    ValueTime = (int) pDrawInfo.time.hour24F;
                    ValueKoef = ValueTime / 24;
                } break;

                case HOUR24_FLOAT: {
                    ValueTime = pDrawInfo.time.hour24F;
                    ValueKoef = ValueTime / 24;
                } break;

                case MINUTE_INT: {
                    ValueTime = (int) pDrawInfo.time.minuteF;
                    ValueKoef = ValueTime / 60;
                } break;

                case MINUTE_FLOAT: {
                    ValueTime = pDrawInfo.time.minuteF;
                    ValueKoef = ValueTime / 60;
                } break;

                case SECOND_INT: {
                    ValueTime = (int) pDrawInfo.time.secondF;
                    ValueKoef = ValueTime / 60;
                } break;

                case SECOND_FLOAT: {
                    ValueTime = pDrawInfo.time.secondF;
                    ValueKoef = ValueTime / 60;
                } break;

                case MILLIS: {
                    ValueTime = pDrawInfo.time.millisF;
                    ValueKoef = ValueTime / 1000;
                } break;

                case NONE: break;
            }

            OnUpdate(pDrawInfo);

            // Modifiers run after OnUpdate, so they see this frame's values.
            for (WFCustomModifier item : modifiers) {
                item.OnUpdate(this);
            }
        }

    }

    public void OnUpdate(WFDrawInfo pDrawInfo) {

    }

    /**
     * The first matching rule wins. An InCapture layer depends only on capture mode, whatever its
     * screen form or screen mode.
     */
    protected boolean CanDraw(WFDrawInfo pDrawInfo) {
        boolean Result = true;
        if(visible == WFLayerVisible.InCapture) {
            Result = pDrawInfo.InCaptureMode;
        } else if(visible == WFLayerVisible.False) {
            Result = false;
        } else if(pDrawInfo.IsRound && screenForm == WFLayerScreenForm.Square) {
            Result = false;
        } else if(!pDrawInfo.IsRound && screenForm == WFLayerScreenForm.Round) {
            Result = false;
        } else if(pDrawInfo.AmbientMode && screenMode == WFLayersScreenMode.Normal) {
            Result = false;
        } else if(!pDrawInfo.AmbientMode && screenMode == WFLayersScreenMode.Ambient) {
            Result = false;
        }
        return Result;
    }

    public final void Draw(WFDrawInfo pDrawInfo) {
        if(CanDraw(pDrawInfo)) {
            OnDraw(pDrawInfo);

            for(WFCustomLayer item : layers) {
                item.Draw(pDrawInfo);
            }
        }
    }

    public void OnDraw(WFDrawInfo pDrawInfo) {

    }

    public void Clear() {
        layers.clear();
    }

    public final void AddModifier(WFCustomModifier pValue) {
        modifiers.add(pValue);
    }

    public final void AddLayer(WFCustomLayer pValue) {
        layers.add(pValue);
    }
}
