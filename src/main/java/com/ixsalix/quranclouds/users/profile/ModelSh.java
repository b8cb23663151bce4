/*
 * Serializable holder for four public strings, an id, a link URL, a username and a title, set in
 * the constructor without checks.
 */
package com.ixsalix.quranclouds.users.profile;

import java.io.Serializable;

public class ModelSh implements Serializable {
    public String id, linkUrl, username, title;
    public ModelSh(String id, String linkUrl, String username, String title)
    {
        this.id = id;
        this.linkUrl = linkUrl;
        this.username = username;
        this.title = title;
    }
}
