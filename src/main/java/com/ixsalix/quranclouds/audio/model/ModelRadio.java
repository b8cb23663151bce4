package com.ixsalix.quranclouds.audio.model;

/**
 * One radio station: the reciter's username, a numeric id, the stream link and its Arabic and
 * English names.
 */
public class ModelRadio {

    /**
     * Values are kept as given; nothing is checked or converted here.
     */
    String username, id, linkUrl, arName, enName;

    /**
     * The argument order is username, id, link, Arabic name, English name. These are all Strings,
     * so a swap still compiles.
     */
    public ModelRadio(String username, String id, String linkUrl, String arName, String enName) {
        this.username = username;
        this.id = id;
        this.linkUrl = linkUrl;
        this.arName = arName;
        this.enName = enName;
    }

    public String getUsername() {
        return username;
    }

    public String getId() {
        return id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getArName() {
        return arName;
    }

    public String getEnName() {
        return enName;
    }
}
