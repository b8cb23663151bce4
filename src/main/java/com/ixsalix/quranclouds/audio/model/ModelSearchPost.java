/*
 * Plain holder for one searchable post; Search filters on name, enName and suratNo and builds
 * player items from id and link.
 */
package com.ixsalix.quranclouds.audio.model;

public class ModelSearchPost {

    public String id,username,suratNo,link,name,enName;

    public ModelSearchPost(String id, String username, String suratNo,String link, String name,String enName) {
        this.id=id;
        this.username = username;
        this.suratNo = suratNo;
        this.link = link;
        this.name = name;
        this.enName = enName;
    }
}
