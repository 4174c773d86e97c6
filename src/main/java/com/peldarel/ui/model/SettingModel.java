/*
 * Base container for device settings shared by the photo and video models. Each setting is a
 * private String with its own getter and setter, and the class offers no validation, defaults or
 * conversion. It is Serializable, so a populated instance, including any subclass fields, can be
 * written out and read back whole. The ON and OFF constants give callers shared text for on/off
 * settings, but the setters accept any string.
 */
package com.peldarel.ui.model;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the serialized form depends on the exact set of fields here
 * and in each subclass; changing them breaks reading older serialized copies.
 */
public class SettingModel implements Serializable {
    /**
     * These two literals are the only values the class defines; comparing a setting against them
     * is case-sensitive, so "on" or "ON" from elsewhere would not match.
     */
    public static final String ON = "On";
    public static final String OFF = "Off";

    /**
     * All settings start as null because there is no constructor, so a getter may return null for
     * any value never set.
     */
    private String dateStampOn;
    private String dateFormat;
    private String quickCapture;
    private String defaultCaptureMode;

    private String imageRotation;
    private String autoPowerOff;
    private String externalPower;
    private String gpsStamp;
    private String beepOn;
    private String statusLED;
    private String lightFrequency;
    private String osd;
    private String gps;
    private String speedUnit;
    private String screenSaver;
    private String language;
    private String timelapse;

    /**
     * Image-tuning values kept as raw strings, so units or numeric ranges are whatever the caller
     * stores.
     */
    private String exposureValue;
    private String metering;
    private String whiteBalance;
    private String sharpness;
    private String contrast;
    private String color;
    private String zoom;
    private String tvMode;
    private String removeFisheye;

    public String getTimelapse() {
        return timelapse;
    }

    public void setTimelapse(String timelapse) {
        this.timelapse = timelapse;
    }

    public String getZoom() {
        return zoom;
    }

    public void setZoom(String zoom) {
        this.zoom = zoom;
    }

    /**
     * Setter and getter for removeFisheye sit apart, the getter further down, but they read and
     * write the same field.
     */
    public void setRemoveFisheye(String removeFisheye) {
        this.removeFisheye = removeFisheye;
    }

    public String getSharpness() {
        return sharpness;
    }

    public void setSharpness(String sharpness) {
        this.sharpness = sharpness;
    }

    public String getWhiteBalance() {
        return whiteBalance;
    }

    public void setWhiteBalance(String whiteBalance) {
        this.whiteBalance = whiteBalance;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getExposureValue() {
        return exposureValue;
    }

    public void setExposureValue(String exposureValue) {
        this.exposureValue = exposureValue;
    }

    public String getMetering() {
        return metering;
    }

    public void setMetering(String metering) {
        this.metering = metering;
    }

    public void setDateStampOn(String dateStampOn) {
        this.dateStampOn = dateStampOn;
    }

    public void setQuickCapture(String quickCapture) {
        this.quickCapture = quickCapture;
    }

    public void setImageRotation(String imageRotation) {
        this.imageRotation = imageRotation;
    }

    public String getDefaultCaptureMode() {
        return defaultCaptureMode;
    }

    public void setDefaultCaptureMode(String defaultCaptureMode) {
        this.defaultCaptureMode = defaultCaptureMode;
    }

    public String getExternalPower() {
        return externalPower;
    }

    public void setExternalPower(String externalPower) {
        this.externalPower = externalPower;
    }

    public String getAutoPowerOff() {
        return autoPowerOff;
    }

    public void setAutoPowerOff(String autoPowerOff) {
        this.autoPowerOff = autoPowerOff;
    }

    public void setBeepOn(String beepOn) {
        this.beepOn = beepOn;
    }

    public void setStatusLED(String statusLED) {
        this.statusLED = statusLED;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getTvMode() {
        return tvMode;
    }

    public void setTvMode(String tvMode) {
        this.tvMode = tvMode;
    }

    public String getLightFrequency() {
        return lightFrequency;
    }

    public void setLightFrequency(String lightFrequency) {
        this.lightFrequency = lightFrequency;
    }

    /**
     * Version and firmware text live in the same object as the settings, so they travel with it
     * when it is serialized.
     */
    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Declared between accessors; placement in the source has no effect on access or on
     * serialization.
     */
    private String appVersion;

    public String getFirmware() {
        return firmware;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    private String firmware;

    public void setOsd(String osd) {
        this.osd = osd;
    }

    public String getRemoveFisheye() {
        return removeFisheye;
    }

    public String getDateStampOn() {
        return dateStampOn;
    }

    public String getQuickCapture() {
        return quickCapture;
    }

    public String getImageRotation() {
        return imageRotation;
    }

    public String getBeepOn() {
        return beepOn;
    }

    public String getStatusLED() {
        return statusLED;
    }

    public String getOsd() {
        return osd;
    }

    /**
     * These four fields are separate from osd, beepOn, statusLED and imageRotation; setting one of
     * a pair leaves the other untouched, so callers must read the field they wrote.
     */
    private String git3Osd;
    private String f1Beep;
    private String git2_3LED;
    private String git3Rotation;

    public String getGit3Osd() {
        return git3Osd;
    }

    /**
     * Overwrites git3Osd only; osd keeps its own value.
     */
    public void setGit3Osd(String git3Osd) {
        this.git3Osd = git3Osd;
    }

    public String getF1Beep() {
        return f1Beep;
    }

    public void setF1Beep(String f1Beep) {
        this.f1Beep = f1Beep;
    }

    public String getGpsStamp() {
        return gpsStamp;
    }

    public void setGpsStamp(String gpsStamp) {
        this.gpsStamp = gpsStamp;
    }

    public String getContrast() {
        return contrast;
    }

    public void setContrast(String contrast) {
        this.contrast = contrast;
    }

    public String getGps() {
        return gps;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public String getSpeedUnit() {
        return speedUnit;
    }

    public void setSpeedUnit(String speedUnit) {
        this.speedUnit = speedUnit;
    }

    public String getScreenSaver() {
        return screenSaver;
    }

    public void setScreenSaver(String screenSaver) {
        this.screenSaver = screenSaver;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * The underscore is part of the field name, and default serialization matches by that name.
     */
    public String getGit2_3LED() {
        return git2_3LED;
    }

    public void setGit2_3LED(String git2_3LED) {
        this.git2_3LED = git2_3LED;
    }

    public String getGit3Rotation() {
        return git3Rotation;
    }

    public void setGit3Rotation(String git3Rotation) {
        this.git3Rotation = git3Rotation;
    }
}
