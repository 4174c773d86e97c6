package com.peldarel.gitupcar.ui.model;

import com.google.gson.Gson;
import com.peldarel.gitupcar.socket.CommandConnectorManager;

import java.util.HashMap;
import java.util.List;

/**
 * One F1 JSON message. Requests are built here and go out on the command socket with send();
 * replies are read into this class by Gson, so the field names are the JSON keys.
 */
public class Command {
    /**
     * rval values the camera gives when no card is inserted or the card has no room left.
     */
    private static final int NO_CARD = -11;
    private static final int CARD_FULL = -12;

    private int msg_id;
    private int rval;
    private int token;
    private String type;
    private String param;
    private List<HashMap<String, String>> listing;
    private List<String> options;
    private int size;
    private String resolution;

    public Command() {
    }

    public Command(int msgId) {
        this.msg_id = msgId;
    }

    public Command(int msgId, String param) {
        this.msg_id = msgId;
        this.param = param;
    }

    public Command(int msgId, String type, String param) {
        this.msg_id = msgId;
        this.type = type;
        this.param = param;
    }

    /**
     * Adds the current session token and hands the JSON to the command socket; nothing is sent
     * while that socket is not connected.
     */
    public void send() {
        token = CommandConnectorManager.getInstance().getSession();
        CommandConnectorManager.getInstance().sendMessage(new Gson().toJson(this));
    }

    public boolean isCommandSuccess() {
        return rval == 0;
    }

    public boolean isNoCard() {
        return rval == NO_CARD;
    }

    public boolean isCardFull() {
        return rval == CARD_FULL;
    }

    public int getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(int msg_id) {
        this.msg_id = msg_id;
    }

    public void setRval(int rval) {
        this.rval = rval;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public List<HashMap<String, String>> getListing() {
        return listing;
    }

    public List<String> getOptions() {
        return options;
    }

    public int getSize() {
        return size;
    }

    public String getResolution() {
        return resolution;
    }
}
