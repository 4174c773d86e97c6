/*
 * Adds video-recording settings to the shared SettingModel fields. Each value is a String stored
 * and returned as given through its own getter and setter, with no parsing, range check or
 * default. Instances serialize together with every inherited setting, so one object holds the full
 * video configuration.
 */
package com.peldarel.ui.model;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, adding or removing any of these fields changes the derived
 * identifier and makes older serialized copies unreadable.
 */
public class VideoSettingModel extends SettingModel implements Serializable {

    /**
     * Every field here is null until its setter runs, so callers reading a partly filled model
     * must expect null.
     */
    private String videoMode;
    private String videoResolution;
    private String videoQuality;
    /**
     * Kept as text, so any period length is interpreted by the caller; nothing here converts it to
     * a number or time unit.
     */
    private String cyclicRecordingPeriod;
    private String videoStabilization;
    private String recordingAudioOn;
    /**
     * Stored as a String like the rest, so a value such as a remaining-time figure has to be
     * parsed by whoever reads it.
     */
    private String availableRecordingTime;
    private String videoSlowMotion;
    private String videoPivInterval;
    private String videoWDR;
    private String videoAutoLowLight;
    private String videoBitrate;
    /**
     * A separate field from recordingAudioOn; the two are set and read independently, and writing
     * one does not update the other.
     */
    private String recordingAudioGit3;
    private String videoMotionDetect;
    private String videoGSensor;

    public String getVideoMode() {
        return videoMode;
    }

    public void setVideoMode(String videoMode) {
        this.videoMode = videoMode;
    }

    public String getVideoResolution() {
        return videoResolution;
    }

    public void setVideoResolution(String videoResolution) {
        this.videoResolution = videoResolution;
    }

    public String getVideoQuality() {
        return videoQuality;
    }

    public void setVideoQuality(String videoQuality) {
        this.videoQuality = videoQuality;
    }

    public String getCyclicRecordingPeriod() {
        return cyclicRecordingPeriod;
    }

    public void setCyclicRecordingPeriod(String cyclicRecordingPeriod) {
        this.cyclicRecordingPeriod = cyclicRecordingPeriod;
    }

    /**
     * The setters for videoStabilization and recordingAudioOn come before their getters further
     * down; both pairs use the same fields.
     */
    public void setVideoStabilization(String videoStabilization) {
        this.videoStabilization = videoStabilization;
    }

    public void setRecordingAudioOn(String recordingAudioOn) {
        this.recordingAudioOn = recordingAudioOn;
    }

    public String getAvailableRecordingTime() {
        return availableRecordingTime;
    }

    public void setAvailableRecordingTime(String availableRecordingTime) {
        this.availableRecordingTime = availableRecordingTime;
    }

    public String getVideoSlowMotion() {
        return videoSlowMotion;
    }

    public void setVideoSlowMotion(String videoSlowMotion) {
        this.videoSlowMotion = videoSlowMotion;
    }

    public String getVideoPivInterval() {
        return videoPivInterval;
    }

    public void setVideoPivInterval(String videoPivInterval) {
        this.videoPivInterval = videoPivInterval;
    }

    /**
     * Returns exactly what setVideoStabilization stored, or null if it was never called.
     */
    public String getVideoStabilization() {
        return videoStabilization;
    }

    public String getRecordingAudioOn() {
        return recordingAudioOn;
    }

    public String getRecordingAudioGit3() {
        return recordingAudioGit3;
    }

    public void setRecordingAudioGit3(String recordingAudioGit3) {
        this.recordingAudioGit3 = recordingAudioGit3;
    }

    public String getVideoWDR() {
        return videoWDR;
    }

    public void setVideoWDR(String videoWDR) {
        this.videoWDR = videoWDR;
    }

    public String getVideoAutoLowLight() {
        return videoAutoLowLight;
    }

    public void setVideoAutoLowLight(String videoAutoLowLight) {
        this.videoAutoLowLight = videoAutoLowLight;
    }

    public String getVideoBitrate() {
        return videoBitrate;
    }

    public void setVideoBitrate(String videoBitrate) {
        this.videoBitrate = videoBitrate;
    }

    public String getVideoMotionDetect() {
        return videoMotionDetect;
    }

    public void setVideoMotionDetect(String videoMotionDetect) {
        this.videoMotionDetect = videoMotionDetect;
    }

    public String getVideoGSensor() {
        return videoGSensor;
    }

    /**
     * Plain assignment that replaces any earlier value, null included.
     */
    public void setVideoGSensor(String videoGSensor) {
        this.videoGSensor = videoGSensor;
    }
}
