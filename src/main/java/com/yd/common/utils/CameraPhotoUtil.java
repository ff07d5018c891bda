package com.yd.common.utils;

import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class CameraPhotoUtil {

    /**
     * A new file in the public pictures folder for the camera to write its picture to.
     */
    public static Uri getOutputMediaFileUri() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return Uri.fromFile(new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
    }
}
