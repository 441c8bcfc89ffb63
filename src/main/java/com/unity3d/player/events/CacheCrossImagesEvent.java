/*
 * Event carrying a list of image strings; the list reference is kept as passed, not copied.
 */
package com.unity3d.player.events;

import java.util.List;

public class CacheCrossImagesEvent {
    public List<String> mImageList;

    public CacheCrossImagesEvent(List<String> mImageList) {
        this.mImageList = mImageList;
    }
}
