/*
 * Writes and reads the four RestrictedScreenModel fields to and from an Android Parcel, on behalf
 * of the model's writeToParcel and CREATOR. The read order must match the write order exactly:
 * message, call to action, dismissible, analytics. Any mismatch would misread every later value.
 */
package com.velvomex.alnozo.lockscreen;

import android.os.Parcel;

import com.velvomex.alnozo.api.model.Analytics;
import com.velvomex.api.alnozo.model.CallToAction;
import com.velvomex.api.alnozo.model.Message;

public class RestrictedScreenModelParcelablePlease {

    public static void writeToParcel(RestrictedScreenModel model, Parcel dest, int flags) {
        dest.writeParcelable(model.message, flags);
        dest.writeParcelable(model.getCallToAction(), flags);
        // The boolean travels as one byte: true becomes 1 and false becomes 0. On reading, only 1
        // gives true, so any other byte value reads as false.
        dest.writeByte((byte) (model.dismissible ? 1 : 0));
        dest.writeParcelable(model.analytics, flags);
    }

    public static void readFromParcel(RestrictedScreenModel model, Parcel in) {
        // Each nested parcelable is read with its own class's loader so that its concrete type can
        // be resolved.
        model.message = in.readParcelable(Message.class.getClassLoader());
        model.callToAction = in.readParcelable(CallToAction.class.getClassLoader());
        model.dismissible = in.readByte() == 1;
        model.analytics = in.readParcelable(Analytics.class.getClassLoader());
    }
}
