/*
 * Plain holder for one scanned client: IP address, hardware address, device name and a
 * reachability flag, each readable and replaceable through its own getter and setter.
 */
package com.peldarel.ui.model;

public class ClientScanResult {

    private String IpAddr;
    private String HWAddr;
    private String Device;
    private boolean isReachable;

    /**
     * Stores the four arguments as given, with no checks, so null or empty strings pass straight
     * through to the getters.
     */
    public ClientScanResult(String ipAddr, String hWAddr, String device, boolean isReachable) {
        IpAddr = ipAddr;
        HWAddr = hWAddr;
        Device = device;
        this.isReachable = isReachable;
    }

    public String getIpAddr() {
        return IpAddr;
    }

    public void setIpAddr(String ipAddr) {
        IpAddr = ipAddr;
    }

    public String getHWAddr() {
        return HWAddr;
    }

    public void setHWAddr(String hWAddr) {
        HWAddr = hWAddr;
    }

    public String getDevice() {
        return Device;
    }

    public void setDevice(String device) {
        Device = device;
    }

    public boolean isReachable() {
        return isReachable;
    }

    public void setReachable(boolean isReachable) {
        this.isReachable = isReachable;
    }


}
