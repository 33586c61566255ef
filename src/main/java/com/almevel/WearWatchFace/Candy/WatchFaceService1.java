/*
 * Sets up a watch face by overriding two hooks of CustomWatchFaceService: initSettings adjusts
 * frame rate and display flags, and initModel adds four layers (background, animation, logo,
 * clock) in that order. Each override calls its super method first, so the base class sets its
 * defaults before they are changed here.
 */
package com.almevel.WearWatchFace.Candy;

import com.almevel.WearWatchFace.WearableLibrary.CustomWatchFaceService;
import com.almevel.WearWatchFace.WearableLibrary.Model.WFAnimationLayer;
import com.almevel.WearWatchFace.WearableLibrary.Model.WFBitmapLayer;
import com.almevel.WearWatchFace.WearableLibrary.Model.WFCustomLayer;
import com.almevel.WearWatchFace.WearableLibrary.Model.WFModel;
import com.almevel.WearWatchFace.WearableLibrary.WFSettings;

public class WatchFaceService1 extends CustomWatchFaceService {
    @Override
    public void initSettings(WFSettings pSettings) {
        super.initSettings(pSettings);
        pSettings.FPS = 30;
        pSettings.ShowSystemTime = true;
        pSettings.ProtectStatusBar = true;
        pSettings.ProtectOkGoolge = true;
    }

    @Override
    public void initModel(WFModel pModel) {
        super.initModel(pModel);
        // The background is sized to the screen and tagged for Ambient mode, while the animation
        // and logo layers below are tagged Normal.
        WFBitmapLayer Background = AddLayer();
        Background.resizeType = WFBitmapLayer.WFLayerResizeType.Screen;
        Background.drawableID = R.drawable.theme_background;
        Background.screenMode = WFCustomLayer.WFLayersScreenMode.Ambient;

        WFAnimationLayer Dash = AddAnimationLayer();
        Dash.screenMode = WFCustomLayer.WFLayersScreenMode.Normal;
        // With FrameCount 8 this prefix lines up with the eight drawables theme1_anim_frame1 to
        // theme1_anim_frame8 declared in R.
        Dash.ResourcePrefix = "theme1_anim_frame";
        Dash.FrameCount = 8;
        Dash.StepFrame = 1;

        WFBitmapLayer Logo = AddLayer();
        Logo.screenMode = WFCustomLayer.WFLayersScreenMode.Normal;
        Logo.drawableID = R.drawable.theme_logo;
        Logo.visible = WFCustomLayer.WFLayerVisible.InCapture;
        Logo.position.y = 704;

        WFBitmapLayer Clock = AddLayer();
        Clock.resizeType = WFBitmapLayer.WFLayerResizeType.Screen;
        Clock.drawableID = R.drawable.theme_digital_clock;
        Clock.visible = WFCustomLayer.WFLayerVisible.InCapture;
    }
}
