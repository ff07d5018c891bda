/*
 * Replacement for the awen photo picker (not served by any registry here), over the system image
 * picker: build opens
 * PhotoPickActivity, which hands at most maxPickSize file paths to the callback.
 */
package com.awen.photo.photopick.controller;

import android.app.Activity;
import android.content.Intent;

import com.awen.photo.photopick.bean.PhotoResultBean;

public class PhotoPickConfig {
    public static final int MODE_SINGLE_PICK = 1;
    public static final int MODE_MULTIP_PICK = 2;

    public static class Builder {
        private final Activity activity;
        private int pickMode = MODE_SINGLE_PICK;
        private int maxPickSize = 1;
        private OnPhotoResultCallback callback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder pickMode(int pickMode) {
            this.pickMode = pickMode;
            return this;
        }

        public Builder maxPickSize(int maxPickSize) {
            this.maxPickSize = maxPickSize;
            return this;
        }

        /**
         * The flag is ignored in this stub; the library's picker can show a camera entry.
         */
        public Builder showCamera(boolean showCamera) {
            return this;
        }

        public Builder setOriginalPicture(boolean originalPicture) {
            return this;
        }

        public Builder setOnPhotoResultCallback(OnPhotoResultCallback callback) {
            this.callback = callback;
            return this;
        }

        public PhotoPickConfig build() {
            PhotoPickActivity.callback = callback;
            activity.startActivity(new Intent(activity, PhotoPickActivity.class)
                    .putExtra(PhotoPickActivity.EXTRA_MAX, pickMode == MODE_MULTIP_PICK ? maxPickSize : 1));
            return new PhotoPickConfig();
        }

        public interface OnPhotoResultCallback {
            void onResult(PhotoResultBean result);
        }
    }
}
