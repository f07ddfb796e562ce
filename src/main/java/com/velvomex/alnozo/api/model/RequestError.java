/*
 * A parcelable request failure: its type, messages, codes, status, a Message and a map from names
 * to lists of strings. writeToParcel and CREATOR hand the parcel work to
 * RequestErrorParcelablePlease; the map goes through RequestErrorMapBagger, and the other fields
 * are left to that helper.
 */
package com.velvomex.alnozo.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.Bagger;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.velvomex.alnozo.api.RequestErrorMapBagger;

import java.util.List;
import java.util.Map;

/**
 * The older RequestError, with the fields its ParcelablePlease writes and reads.
 */
@ParcelablePlease
public class RequestError implements Parcelable {
    RequestErrorType errorType;
    String simpleMessage;
    /**
     * Read from the JSON key error_code; the other fields keep their own names.
     */
    @SerializedName("error_code")
    String errorCode;
    int code;
    int status;
    Message message;
    @Bagger(RequestErrorMapBagger.class)
    Map<String, List<String>> map;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RequestErrorParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<RequestError> CREATOR = new Parcelable.Creator<RequestError>() {
        @Override
        public RequestError createFromParcel(Parcel source) {
            RequestError target = new RequestError();
            // Filled from the parcel field by field, the map included through
            // RequestErrorMapBagger.read.
            RequestErrorParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public RequestError[] newArray(int size) {
            return new RequestError[size];
        }
    };
}
