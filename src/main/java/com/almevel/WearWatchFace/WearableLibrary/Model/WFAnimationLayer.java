/*
 * Plays a frame animation as a stack of full-screen bitmap children. Init builds one child per
 * drawable named with ResourcePrefix plus an index, starting at 1. Each OnUpdate makes exactly one
 * child visible and hides the rest, and StepFrame says how many updates each frame is held for.
 */
package com.almevel.WearWatchFace.WearableLibrary.Model;

import com.almevel.WearWatchFace.WearableLibrary.WFDrawInfo;

public class WFAnimationLayer extends WFCustomLayer {
    public String ResourcePrefix = "theme_anim_frame";
    public int FrameCount = 0;
    public int StepFrame = 1;
    private int CurStep = 0;
    private int CurFrame = 0;

    @Override
    public void Init(WFDrawInfo pDrawInfo) {
        // With FrameCount 3 the loop looks up prefix1, prefix2 and prefix3; a missing drawable
        // aborts Init with a RuntimeException.
        for(int k=1;k<FrameCount+1;k++) {
            int drawableId = pDrawInfo.Resources.getIdentifier(ResourcePrefix+k, "drawable", pDrawInfo.service.getPackageName());
            if(drawableId == 0) {
                throw new RuntimeException("Drawable " + ResourcePrefix + k + "not found");
            }

            WFBitmapLayer layer = new WFBitmapLayer();
            layer.drawableID = drawableId;
            layer.resizeType = WFBitmapLayer.WFLayerResizeType.Screen;
            AddLayer(layer);
        }

        // This call comes after the children are added so that super.Init initializes each new
        // bitmap layer.
        super.Init(pDrawInfo);
    }

    @Override
    public void OnUpdate(WFDrawInfo pDrawInfo) {
        super.OnUpdate(pDrawInfo);

        for(int k=0;k<layers.size();k++) {
            if (k == CurFrame) {
                layers.get(k).visible = WFLayerVisible.True;
            } else {
                layers.get(k).visible = WFLayerVisible.False;
            }
        }

        CurStep ++;
        if(CurStep >= StepFrame*layers.size()) {
            CurStep = 0;
        }
        // With StepFrame 2 and 3 frames, CurStep cycles 0 to 5 and CurFrame runs 0,0,1,1,2,2. The
        // frame made visible on an update is the one computed by the update before it.
        CurFrame = CurStep / StepFrame;
    }

}
