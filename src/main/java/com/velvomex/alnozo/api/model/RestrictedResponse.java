/*
 * Describes a restriction the server returns for a screen: a message, a call to action, a
 * dismissible flag and analytics data. Gson matches fields without @SerializedName to JSON keys of
 * the same name, while the key "cta" fills callToAction. Apart from analytics and the error slot,
 * the class exposes only getters. Parceling goes through RestrictedResponseParcelablePlease, which
 * must list the same fields in the same order.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.CallToAction;

import com.velvomex.api.alnozo.model.Message;

import com.velvomex.api.alnozo.model.RequestError;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
/**
 * Contains metadata about restrictions of certain screens
 */
public class RestrictedResponse implements ErrorResponse, Parcelable {
    boolean success;
    int status;
    Message message;
    @SerializedName("cta")
    CallToAction callToAction;
    boolean dismissible;
    Analytics analytics;
    /**
     * Set through setRequestError. hasError() checks only this field, not success or status.
     */
    RequestError requestError;

    public Analytics getAnalytics() {
        return analytics;
    }

    public void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getStatus() {
        return status;
    }

    public Message getMessage() {
        return message;
    }

    public CallToAction getCallToAction() {
        return callToAction;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    @Override
    public boolean hasError() {
        return requestError != null;
    }

    @Override
    public RequestError getRequestError() {
        return requestError;
    }

    @Override
    public void setRequestError(RequestError requestError) {
        this.requestError = requestError;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RestrictedResponseParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<RestrictedResponse> CREATOR = new Parcelable.Creator<RestrictedResponse>() {
        public RestrictedResponse createFromParcel(Parcel source) {
            // The empty instance is filled by the helper, so after unparceling every field's value
            // comes from the parcel.
            RestrictedResponse target = new RestrictedResponse();
            RestrictedResponseParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public RestrictedResponse[] newArray(int size) {
            return new RestrictedResponse[size];
        }
    };
}
