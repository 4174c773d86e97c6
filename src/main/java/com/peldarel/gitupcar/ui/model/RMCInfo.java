/*
 * Holds one GPS fix and does no conversion of its own. Each value arrives through its setter. The
 * raw latitude and longitude keep the camera's format. googleLatLng is stored separately by
 * whatever code converts the raw values for the map, so it stays null until that code sets it.
 */
package com.peldarel.gitupcar.ui.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * One GPS fix read from a video: the camera's date and time, latitude and longitude as the
 * camera writes them (ddmm.mmmm), speed, heading, and the position converted for the map.
 */
public class RMCInfo {
    /**
     * These are the camera's clock values as it reports them. Nothing here checks their range or
     * applies a time zone.
     */
    private int year, month, day, hour, minute, second;
    /**
     * With ddmm.mmmm, a latitude of 4807.038 means 48 degrees and 7.038 minutes, which is about
     * 48.1173 degrees. The raw value therefore can't be placed on a map as it stands.
     */
    private float latitude, longitude, speed, angle;
    /**
     * Stays null until a converted position is set, so a reader must check it before drawing.
     */
    private LatLng googleLatLng;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public LatLng getGoogleLatLng() {
        return googleLatLng;
    }

    public void setGoogleLatLng(LatLng googleLatLng) {
        this.googleLatLng = googleLatLng;
    }
}
