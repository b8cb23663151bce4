/*
 * Holds one ayah row for the reading adapters: its ayah number, surah number and text, all kept as
 * strings; AdapterReading reads suratNo straight from the package-private field rather than
 * through getSuratNo.
 */
package com.ixsalix.quranclouds.audio.reading;

public class ModelReading {

    String ayatNO, suratNo, ayat;

    public ModelReading(String ayatNO, String suratNo, String ayat) {
        this.ayatNO= ayatNO;
        this.suratNo = suratNo;
        this.ayat = ayat;
    }

    public String getAyatNO() {
        return ayatNO;
    }

    public void setAyatNO(String ayatNO) {
        this.ayatNO = ayatNO;
    }

    public String getSuratNo() {
        return suratNo;
    }

    public void setSuratNo(String suratNo) {
        this.suratNo = suratNo;
    }

    public String getAyat() {
        return ayat;
    }

    public void setAyat(String ayat) {
        this.ayat = ayat;
    }
}
