/*
 * Base capture that owns an offscreen 1000×1000 bitmap with its canvas, and writes that bitmap out
 * as a JPEG. Subclasses override Update to pin the drawn time, getSaveName to name each image, and
 * Next and IsFinish to step through frames. Save stores the image in a folder named after the
 * package under external storage. The base hooks do nothing: its name is empty and it reports
 * itself finished at once.
 */
package com.almevel.WearWatchFace.WearableLibrary.Capture;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.almevel.WearWatchFace.WearableLibrary.CustomWatchFaceService;
import com.almevel.WearWatchFace.WearableLibrary.WFDrawInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class WFCustomCapture {
    private static final int ImageSize = 1000;
    protected CustomWatchFaceService service;
    protected Bundle extras;
    public Canvas canvas;
    public Bitmap bitmap;

    public WFCustomCapture(CustomWatchFaceService pService, Bundle pExtras) {
        service = pService;
        extras = pExtras;
        // The canvas draws into this fixed-size ARGB bitmap, whatever the size of the watch
        // screen.
        bitmap = Bitmap.createBitmap(ImageSize, ImageSize, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        pService.reloadCapture();
    }

    public void Destroy() {

    }

    public void Update(WFDrawInfo pDrawInfo) {
    }

    protected String getSaveName() {
        return "";
    }

    public void Save() {
        // A missing permission is only logged; the write below is still attempted.
        if (!checkWriteExternalPermission()) {
            Log.e("Capture", "Please on android.permission.WRITE_EXTERNAL_STORAGE");
        }

        String SaveName = getSaveName();
        // An empty name skips saving, so the base class on its own never writes a file.
        if(SaveName.length() != 0) {
            File dir = new File(Environment.getExternalStorageDirectory()+"/"+service.getPackageName());
            if(!dir.exists()) dir.mkdirs();
            File pictureFile = new File(Environment.getExternalStorageDirectory()+"/"+service.getPackageName(),
                    SaveName + ".jpg");

            try {
                FileOutputStream fos = new FileOutputStream(pictureFile);
                // JPEG at quality 90; the format holds no alpha, so transparency in the ARGB
                // bitmap is lost.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.close();
            }
            catch (FileNotFoundException e) {
                Log.e("Capture", "File not found: " + e.getMessage());
            }
            catch (IOException e) {
                Log.e("Capture", "Error accessing file: " + e.getMessage());
            }
        }
    }

    private boolean checkWriteExternalPermission()
    {
        String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        int res = service.checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    public void Next() {
    }

    public boolean IsFinish() {
        return true;
    }

    public static void RemoveFiles(CustomWatchFaceService pService) {
        // This clears the app's internal files directory, not the external folder that Save writes
        // to.
        for(File f: pService.getFilesDir().listFiles()) {
            f.delete();
        }
    }
}
