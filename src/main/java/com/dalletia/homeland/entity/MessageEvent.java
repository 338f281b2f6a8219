package com.dalletia.homeland.entity;

/**
 * EventBus message between screens. code 0: the profile was reloaded; 1: reload the profile;
 * 2: the server's newest version (msg is its number, versionCode its level); 4: a WeChat
 * authorisation code in msg.
 */
public class MessageEvent {

    private int code;
    private String msg;
    private int versionCode;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
