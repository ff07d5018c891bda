/*
 * Replacement for the awen photo picker (not served by any registry here), over the system image
 * picker: the file paths
 * picked.
 */
package com.awen.photo.photopick.bean;

import java.util.ArrayList;

public class PhotoResultBean {
    private final ArrayList<String> photoLists;

    public PhotoResultBean(ArrayList<String> photoLists) {
        this.photoLists = photoLists;
    }

    public ArrayList<String> getPhotoLists() {
        return photoLists;
    }
}
