/*
 * Renders a run of frames at 30 frames per second with the clock pinned to 9:12. Only the seconds
 * and milliseconds advance with the frame index. An optional "range" extra sets the first and last
 * frame, which lets a long run be split. Next logs and advances Frame, and getSaveName turns the
 * current index into a zero-padded file name.
 */
package com.almevel.WearWatchFace.WearableLibrary.Capture;

import android.os.Bundle;
import android.util.Log;

import com.almevel.WearWatchFace.WearableLibrary.CustomWatchFaceService;
import com.almevel.WearWatchFace.WearableLibrary.WFDrawInfo;

public class WFCaptureVideoFrames extends WFCustomCapture {
    private int Frame = 0;
    /**
     * The default last frame is 1199 and it is inclusive: 1200 frames, or 40 seconds at 30 frames
     * per second.
     */
    private int FrameEnd = 60*20-1;
    public WFCaptureVideoFrames(CustomWatchFaceService pService, Bundle pExtras) {
        super(pService, pExtras);

        if(pExtras != null && pExtras.containsKey("range")) {
            // A "start-end" string replaces both bounds; any other number of parts keeps the
            // defaults, and non-numeric parts throw NumberFormatException.
            String[] arr = pExtras.getString("range").split("-");
            if(arr.length == 2) {
                Frame = Integer.parseInt(arr[0]);
                FrameEnd = Integer.parseInt(arr[1]);
            }
        }
    }

    @Override
    public void Update(WFDrawInfo pDrawInfo) {
        super.Update(pDrawInfo);
        pDrawInfo.time.second = Frame / 30;
        pDrawInfo.time.minute = 12;
        pDrawInfo.time.hour = 9;
        // Frame 45 gives second 1 and (45 % 30) * 33.33 = 500 ms, so recalc yields secondF 1.5.
        pDrawInfo.time.recalc((long)((Frame % 30) * (1000.0f / 30.0f)));
    }

    @Override
    protected String getSaveName() {
        // Four-digit zero padding keeps file names in frame order up to frame 9999.
        return "Frame"+String.format("%04d", Frame);
    }

    @Override
    public void Next() {
        super.Next();
        Log.i("Capture","Frame "+Frame+" / "+FrameEnd);
        Frame++;
    }

    @Override
    public boolean IsFinish() {
        // The +1 makes FrameEnd itself a captured frame before the capture finishes.
        return Frame >= FrameEnd+1;
    }
}
