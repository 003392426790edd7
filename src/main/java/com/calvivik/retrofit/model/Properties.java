package com.calvivik.retrofit.model;

import java.io.Serializable;

/**
 * One item of a list: a category (name, icon and the tel_link_id of its own list) or a link
 * (title, description and link, in the category tel_cat_id).
 */
public class Properties implements Serializable {

    private String title;
    private String description;
    private String link;
    private String icon;
    private String name;
    private String tel_cat_id;
    private String tel_link_id;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getTel_cat_id() {
        return tel_cat_id;
    }

    public String getTel_link_id() {
        return tel_link_id;
    }
}
