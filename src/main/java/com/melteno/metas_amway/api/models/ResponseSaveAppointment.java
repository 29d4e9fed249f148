package com.melteno.metas_amway.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of PUT appointment/{imcNumber}/{rol}. A Java class with getters, because its Kotlin
 * callers (AccountClientPresenter, AccountClientActivity) call getCode() and getMessage().
 */
public class ResponseSaveAppointment {

    /**
     * Gson leaves code at 0 and message at null when the answer lacks those keys.
     */
    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    /**
     * Gson uses this no-arg constructor to create the object, then fills the fields.
     */
    public ResponseSaveAppointment() {
    }

    public ResponseSaveAppointment(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
