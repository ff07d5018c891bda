/*
 * Holds one case for the home grid: id, title, picture and add time, all strings read and written
 * through plain accessors with no validation.
 */
package com.yd.upsdyzzb.model;

/**
 * A case on the home grid.
 */
public class HomeCaseModel {
    private String id;
    private String title;
    private String litpic;
    /**
     * The add time is kept as text; nothing here parses it as a date.
     */
    private String add_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
