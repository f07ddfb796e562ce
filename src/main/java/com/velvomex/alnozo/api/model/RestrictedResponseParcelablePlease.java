/*
 * Writes the seven fields of a RestrictedResponse to a Parcel and reads them back in the same
 * order. Booleans go as a single 1 or 0 byte, and each object field goes as a nested parcelable,
 * which may be null.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.CallToAction;

import com.velvomex.api.alnozo.model.Message;

import com.velvomex.api.alnozo.model.RequestError;

import android.os.Parcel;

/**
 * Helper for parcelable of {@link RestrictedResponse}
 */
public class RestrictedResponseParcelablePlease {

    public static void writeToParcel(RestrictedResponse target, Parcel dest, int flags) {
        dest.writeByte((byte) (target.success ? 1 : 0));//success
        dest.writeInt(target.status);//status
        dest.writeParcelable(target.message, flags);//message
        dest.writeParcelable(target.callToAction, flags);//callToAction
        dest.writeByte((byte) (target.dismissible ? 1 : 0));//dismissible
        dest.writeParcelable(target.analytics, flags);//analytics
        dest.writeParcelable(target.requestError, flags);
    }

    public static void readFromParcel(RestrictedResponse dest, Parcel in) {
        dest.success = in.readByte() == 1;//success
        dest.status = in.readInt();//status
        // The generic readParcelable takes its type from the field, so no cast is written. If the
        // parcel holds a class that does not match, the assignment fails with ClassCastException.
        dest.message = in.readParcelable(Message.class.getClassLoader());//message
        dest.callToAction = in.readParcelable(CallToAction.class.getClassLoader());//callToAction
        dest.dismissible = in.readByte() == 1;//dismissible
        dest.analytics = in.readParcelable(Analytics.class.getClassLoader());//analytics
        dest.requestError = in.readParcelable(RequestError.class.getClassLoader());
    }
}
