package com.yd.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yd.upsdyzzb.R;

import java.io.FileOutputStream;

public class ImageUtils {

    /**
     * Loads the image at url (a web address or a file path), showing the placeholder until it
     * arrives and when it fails.
     */
    public static void setImageUrlDefaultPlaceholder(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).placeholder(R.mipmap.image_placeholder).error(R.mipmap.image_placeholder).into(imageView);
    }

    /**
     * Writes the picture at srcPath to destPath as a JPEG at most 1280 px on its longer side and
     * returns destPath; a file that is no picture is left as it is and srcPath is returned.
     */
    public static String compressImage(String srcPath, String destPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int longer = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (longer / options.inSampleSize > 1280) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return srcPath;
        }
        try {
            FileOutputStream out = new FileOutputStream(destPath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return srcPath;
        } finally {
            bitmap.recycle();
        }
        return destPath;
    }
}
