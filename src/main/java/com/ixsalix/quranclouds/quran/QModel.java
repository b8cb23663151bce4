/*
 * Holds one surah's display data as four public strings (name, English name, number, place), all
 * set once by the constructor.
 */
package com.ixsalix.quranclouds.quran;

public class QModel {

    public String suratName;
    public String suratNameEn;
    public String suratNo;
    public String suratPlace;

    public QModel(String suratName, String suratNameEn, String suratNo, String suratPlace) {
        this.suratName = suratName;
        this.suratNameEn = suratNameEn;
        this.suratNo = suratNo;
        this.suratPlace = suratPlace;
    }
}
