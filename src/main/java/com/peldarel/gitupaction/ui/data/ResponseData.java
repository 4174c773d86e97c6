package com.peldarel.gitupaction.ui.data;

import java.util.HashMap;
import java.util.Map;

/**
 * One parsed camera reply: Cmd, Status and Value or String, the file fields of a file reply, and
 * for 3014 every Cmd/Status pair. A reply without Status keeps status 0 and counts as success.
 */
public class ResponseData {
    private int cmd;
    private int status;
    private int value;
    private String str;
    private String fileName;
    private String filePath;
    private Map<Integer, Integer> allStatus = new HashMap<>();

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setAllStatus(int cmd, int status) {
        allStatus.put(cmd, status);
    }

    public Map<Integer, Integer> getAllStatus() {
        return allStatus;
    }

    public boolean isSuccess() {
        return status == 0;
    }
}
