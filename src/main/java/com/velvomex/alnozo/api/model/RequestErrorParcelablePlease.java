package com.velvomex.alnozo.api.model;

import android.os.Parcel;

import com.velvomex.alnozo.api.RequestErrorMapBagger;

/**
 * Util class for writing objects to Parcel
 */
public class RequestErrorParcelablePlease {

    /**
     * The write order must match readFromParcel exactly. errorType is written as a Serializable
     * and cast back to RequestErrorType on read.
     */
    public static void writeToParcel(RequestError target, Parcel dest, int flags) {
        dest.writeSerializable(target.errorType);//errorType
        dest.writeString(target.simpleMessage);//simpleMessage
        dest.writeString(target.errorCode);//errorCode
        dest.writeInt(target.code);//code
        dest.writeInt(target.status);//status
        // After message, RequestErrorMapBagger writes the map last. readFromParcel must read it
        // back with the same bagger, after message.
        dest.writeParcelable(target.message, flags);//message
        // Bag the map
        new RequestErrorMapBagger().write(target.map, dest, flags); //Map<String, List<String>>
    }

    public static void readFromParcel(RequestError dest, Parcel in) {
        dest.errorType = (RequestErrorType) in.readSerializable();//errorType
        dest.simpleMessage = in.readString();//simpleMessage
        dest.errorCode = in.readString();//errorCode
        dest.code = in.readInt();//code
        dest.status = in.readInt();//status
        dest.message = (Message) in.readParcelable(Message.class.getClassLoader());//message
        // Unbag the map
        dest.map = new RequestErrorMapBagger().read(in);//map
    }
}
