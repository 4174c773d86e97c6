/*
 * Adds photo-capture settings to the general settings inherited from SettingModel. Every value is
 * kept as a String with a plain getter and setter, and nothing is parsed, checked or defaulted
 * here. Serializing an instance carries both these fields and the inherited ones.
 */
package com.peldarel.ui.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes earlier serialized copies fail to load.
 */
public class PhotoSettingModel extends SettingModel implements Serializable {

    /**
     * Each field stays null until its setter is called, since no constructor or default values are
     * given.
     */
    private String photoMode;
    private String photoSaveDng;
    private String photoSize;
    private String photoShutter;
    private String photoISO;
    /**
     * Held as text like the others, so any count has to be parsed by the caller, and a non-numeric
     * value is accepted unchanged.
     */
    private String availablePhotoNumbers;
    private String photoTiming;
    private String photoContinue;

    public String getPhotoMode() {
        return photoMode;
    }

    public void setPhotoMode(String photoMode) {
        this.photoMode = photoMode;
    }

    public String getPhotoSize() {
        return photoSize;
    }

    public void setPhotoSize(String photoSize) {
        this.photoSize = photoSize;
    }

    public String getPhotoShutter() {
        return photoShutter;
    }

    public void setPhotoShutter(String photoShutter) {
        this.photoShutter = photoShutter;
    }

    public String getPhotoISO() {
        return photoISO;
    }

    public void setPhotoISO(String photoISO) {
        this.photoISO = photoISO;
    }

    public String getAvailablePhotoNumbers() {
        return availablePhotoNumbers;
    }

    public void setAvailablePhotoNumbers(String availablePhotoNumbers) {
        this.availablePhotoNumbers = availablePhotoNumbers;
    }

    public String getPhotoTiming() {
        return photoTiming;
    }

    public void setPhotoTiming(String photoTiming) {
        this.photoTiming = photoTiming;
    }

    public String getPhotoContinue() {
        return photoContinue;
    }

    public void setPhotoContinue(String photoContinue) {
        this.photoContinue = photoContinue;
    }

    public String getPhotoSaveDng() {
        return photoSaveDng;
    }

    public void setPhotoSaveDng(String photoSaveDng) {
        this.photoSaveDng = photoSaveDng;
    }
}
