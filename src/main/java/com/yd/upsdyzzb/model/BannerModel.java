package com.yd.upsdyzzb.model;

/**
 * A home banner: its title, the page it links to and its picture.
 */
public class BannerModel {
    private String title;
    /**
     * links and litpic are both addresses kept as the server sends them, and both are null until
     * set.
     */
    private String links;
    private String litpic;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }
}
