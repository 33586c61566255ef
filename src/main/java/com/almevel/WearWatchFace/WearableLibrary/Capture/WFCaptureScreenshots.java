/*
 * Renders two screenshots of the watch face at a fixed 9:12:25. The first is drawn as a round
 * screen and the second as a square one, by overwriting the service's shared drawInfo.IsRound flag
 * on every Update. Step counts the frames that are done. getSaveName reads Step to pick the Round
 * or Square suffix, and Next reloads the capture before advancing Step.
 */
package com.almevel.WearWatchFace.WearableLibrary.Capture;

import android.os.Bundle;
import android.util.Log;

import com.almevel.WearWatchFace.WearableLibrary.CustomWatchFaceService;
import com.almevel.WearWatchFace.WearableLibrary.WFDrawInfo;

public class WFCaptureScreenshots extends WFCustomCapture {
    private int Step = 0;
    private int StepEnd = 2;
    private boolean OldRound;

    public WFCaptureScreenshots(CustomWatchFaceService pService, Bundle pExtras) {
        super(pService, pExtras);
        // The flag is recorded before any Update overwrites it, so Destroy can put the service's
        // real screen form back.
        OldRound = service.drawInfo.IsRound;
    }

    @Override
    public void Destroy() {
        service.drawInfo.IsRound = OldRound;
        super.Destroy();
    }

    @Override
    public void Update(WFDrawInfo pDrawInfo) {
        super.Update(pDrawInfo);

        pDrawInfo.time.second = 25;
        pDrawInfo.time.minute = 12;
        pDrawInfo.time.hour = 9;
        pDrawInfo.time.recalc(0);

        // Step 0 renders round and step 1 renders square; once Next raises Step to 2, IsFinish
        // reports the capture done.
        service.drawInfo.IsRound = Step == 0;
    }

    @Override
    protected String getSaveName() {
        return "Screenshot_" + service.getClass().getName() + "_" + (Step == 0 ? "Round":"Square");
    }

    @Override
    public void Next() {
        super.Next();
        service.reloadCapture();
        Step++;
        Log.i("Capture", "Frame "+Step+" / "+StepEnd);
    }

    @Override
    public boolean IsFinish() {
        return Step >= StepEnd;
    }
}
