/*
 * Root layer that initializes its whole tree lazily on its first update and always counts as
 * drawable. Clear empties the tree and resets the flag, so the next update runs Init again.
 */
package com.almevel.WearWatchFace.WearableLibrary.Model;

import com.almevel.WearWatchFace.WearableLibrary.WFDrawInfo;

public class WFModel extends WFCustomLayer {
    private boolean firstUpdateFinished = false;
    @Override
    public void OnUpdate(WFDrawInfo pDrawInfo) {
        if(!firstUpdateFinished) {
            firstUpdateFinished = true;
            // Update handles the children before OnUpdate, so on the first frame the children
            // update before this Init runs.
            Init(pDrawInfo);
        }

        super.OnUpdate(pDrawInfo);
    }

    @Override
    protected boolean CanDraw(WFDrawInfo pDrawInfo) {
        return true;
    }

    @Override
    public void Clear() {
        super.Clear();
        firstUpdateFinished = false;
    }
}
