package com.velvomex.alnozo.promotion;

import com.google.gson.annotations.SerializedName;
import com.velvomex.alnozo.api.model.SimpleResponse;

/**
 * The promo code request's answer: whether the code was applied and the server's message.
 * ResponseErrorParser turns a reply with success false into a request error.
 */
public class PromotionResponse extends SimpleResponse {

    @SerializedName("success")
    boolean success;

    @SerializedName("message")
    String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
