/*
 * Holds one article for a list, filled field by field through its setters; NewGoodsModel extends
 * it with no added fields, so products share this shape.
 */
package com.yd.upsdyzzb.model;

/**
 * An article of a list: a case, a solution or a company entry.
 */
public class CaseModel {
    /**
     * The id is a string, not a number, like the other ids in these models.
     */
    private String id;
    private String title;
    private String litpic;
    private String seo_description;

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

    public String getSeo_description() {
        return seo_description;
    }

    public void setSeo_description(String seo_description) {
        this.seo_description = seo_description;
    }
}
