/*
 * Extends Android's Time with fractional time fields that hands and layers read. set and setToNow
 * refresh the integer fields and then call recalc. Capture code instead writes hour, minute and
 * second directly and calls recalc with only a millisecond offset.
 */
package com.almevel.WearWatchFace.WearableLibrary;

import android.text.format.Time;

import java.util.TimeZone;

public class WFTime extends Time {
    public float millisF;
    public float secondF;
    public float minuteF;
    public float hour24F;
    public float hour12F;

    public WFTime() {
        reset();
    }

    @Override
    public void setToNow() {
        // Each call re-reads the default zone, so a zone change takes effect on the next call.
        timezone = TimeZone.getDefault().getID();
        long millis = System.currentTimeMillis();
        set(millis);
    }

    @Override
    public void set(long millis) {
        super.set(millis);
        recalc(millis);
    }

    public void recalc(long millis){
        // Only the remainder modulo 1000 is used; 500 ms with second 25 gives secondF 25.5.
        millisF = millis % 1000;
        secondF = second + millisF / 1000.0f;
        minuteF = minute + secondF / 60.0f;
        hour24F = hour + minuteF / 60.0f;
        // hour24F 13.5 becomes 1.5, and any time in the 12 o'clock hour becomes 0.x.
        hour12F = hour24F % 12;
    }

    protected void reset() {
        clear(TimeZone.getDefault().getID());
        setToNow();
    }
}
