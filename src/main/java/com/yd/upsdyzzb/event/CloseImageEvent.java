package com.yd.upsdyzzb.event;

/**
 * The photo at pos is to be removed.
 */
public class CloseImageEvent {
    /**
     * pos is the photo's index in its list, not an id.
     */
    public int pos;

    public CloseImageEvent(int pos) {
        this.pos = pos;
    }
}
