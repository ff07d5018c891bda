package com.yd.upsdyzzb.event;

/**
 * A product row asks for its brand (type 0) or a scan of its serial number (type 1).
 */
public class AddProductEvent {
    public int type;
    /**
     * pos is the row's index in its list, not an id.
     */
    public int pos;

    public AddProductEvent(int type, int pos) {
        this.type = type;
        this.pos = pos;
    }
}
