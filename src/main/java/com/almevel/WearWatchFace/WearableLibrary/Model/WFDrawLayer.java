/*
 * Layer whose drawing is supplied by a listener. The listener is called from OnDraw, and so only
 * when the layer passes CanDraw.
 */
package com.almevel.WearWatchFace.WearableLibrary.Model;

import com.almevel.WearWatchFace.WearableLibrary.WFDrawInfo;

public class WFDrawLayer extends WFCustomLayer {
    private OnDrawListener onDrawListener;

    public interface OnDrawListener {
        void OnDraw(WFDrawLayer pLayer, WFDrawInfo pDrawInfo);
    }

    public void setOnDrawListener(OnDrawListener pListener) {
        onDrawListener = pListener;
    }

    @Override
    protected void Assign(WFCustomLayer pSrc) {
        super.Assign(pSrc);
        // A clone shares the same listener object as its source.
        onDrawListener = ((WFDrawLayer)pSrc).onDrawListener;
    }

    @Override
    public void OnDraw(WFDrawInfo pDrawInfo) {
        super.OnDraw(pDrawInfo);
        if(onDrawListener != null) {
            onDrawListener.OnDraw(this, pDrawInfo);
        }
    }
}
