/*
 * Holds what the restricted screen shows: a message, a call to action, whether the screen may be
 * dismissed, and analytics data. It is built either from a RestrictedResponse through
 * fromRestrictedResponse or field by field through its setters. It travels between Android
 * components as a Parcelable, and its writing and reading are delegated to
 * RestrictedScreenModelParcelablePlease.
 */
package com.velvomex.alnozo.lockscreen;

import android.os.Parcel;
import android.os.Parcelable;

import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.velvomex.alnozo.api.model.Analytics;
import com.velvomex.api.alnozo.model.CallToAction;
import com.velvomex.api.alnozo.model.Message;
import com.velvomex.alnozo.api.model.RestrictedResponse;

@ParcelablePlease
public class RestrictedScreenModel implements Parcelable {

    /**
     * Package-private so that RestrictedScreenModelParcelablePlease can read and write these
     * fields directly.
     */
    Message message;
    CallToAction callToAction;
    boolean dismissible;
    Analytics analytics;

    /**
     * Callers must check response.hasError() first, because an error response throws
     * IllegalArgumentException rather than yielding a partly filled model. Otherwise each of the
     * four fields is set from the matching response getter.
     */
    public static RestrictedScreenModel fromRestrictedResponse(RestrictedResponse response) {
        if(response.hasError()) {
            throw new IllegalArgumentException("Error detected. Check for error first!");
        } else {
            RestrictedScreenModel model = new RestrictedScreenModel();
            model.setMessage(response.getMessage());
            model.setCallToAction(response.getCallToAction());
            model.setAnalytics(response.getAnalytics());
            model.setDismissible(response.isDismissible());
            return model;
        }
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public CallToAction getCallToAction() {
        return callToAction;
    }

    public void setCallToAction(CallToAction callToAction) {
        this.callToAction = callToAction;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RestrictedScreenModelParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<RestrictedScreenModel> CREATOR = new Creator<RestrictedScreenModel>() {
        @Override
        public RestrictedScreenModel createFromParcel(Parcel source) {
            // Reading starts from a default-constructed model whose fields are then filled in the
            // same order that writeToParcel used.
            RestrictedScreenModel target = new RestrictedScreenModel();
            RestrictedScreenModelParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public RestrictedScreenModel[] newArray(int size) {
            return new RestrictedScreenModel[size];
        }
    };
}
