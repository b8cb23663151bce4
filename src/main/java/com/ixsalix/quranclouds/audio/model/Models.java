package com.ixsalix.quranclouds.audio.model;

/**
 * One recitation: its id, the reciter's username, the surah number, the audio link and a title.
 * id and suratNo must hold digits, because the player parses both as ints.
 */
public class Models {

    /**
     * Public and mutable. id and suratNo stay Strings here and are parsed only where they are
     * used.
     */
    public String id, username, suratNo, link, title;

    /**
     * Unlike ModelRadio, id comes before username.
     */
    public Models(String id, String username, String suratNo, String link, String title) {
        this.id = id;
        this.username = username;
        this.suratNo = suratNo;
        this.link = link;
        this.title = title;
    }

    public String getId() {
        return id;
    }
}
