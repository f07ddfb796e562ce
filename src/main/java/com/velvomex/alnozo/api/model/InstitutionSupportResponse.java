package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The institution-supported request's answer, as StashApi names it; hasError looks only at the
 * request error. An unsupported institution comes with the server's message.
 */
public class InstitutionSupportResponse extends SimpleResponse {

    boolean supported;

    @SerializedName("error_message")
    String errorMessage;

    public boolean isSupported() {
        return supported;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
