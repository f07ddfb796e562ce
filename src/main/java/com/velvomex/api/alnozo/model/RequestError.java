package com.velvomex.api.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvomex.api.alnozo.ParcelableMapHelper;

import java.util.List;
import java.util.Map;

public class RequestError implements Parcelable
{
    public static final Creator<RequestError> CREATOR = new Creator<RequestError>()
    {
        @Override
        public RequestError createFromParcel(Parcel in)
        {
            RequestError event = new RequestError();

            // The read order must mirror writeToParcel: type, simple message, string code, int
            // code, status, message, then the map.
            event.errorType = (RequestErrorType) in.readSerializable();
            event.simpleMessage = in.readString();
            event.errorCode = in.readString();
            event.code = in.readInt();
            event.status = in.readInt();
            event.message = in.readParcelable(Message.class.getClassLoader());
            // The map goes through ParcelableMapHelper on both sides, so its layout is defined
            // there and both sides must change in step.
            event.map = new ParcelableMapHelper().readMap(in);

            return event;
        }

        @Override
        public RequestError[] newArray(int size)
        {
            return new RequestError[size];
        }
    };

    /**
     * code and status are ints, so when unset they read as 0 rather than null.
     */
    int code;
    String errorCode;
    RequestErrorType errorType;
    Map<String, List<String>> map;
    Message message;
    String simpleMessage;
    int status;

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Gets the error code. Will not always be set.
     *
     * @return the error code
     */
    public int getCode()
    {
        return code;
    }

    /**
     * Gets the error code. Will not always be set.
     *
     * @return the error code
     */
    public String getErrorCode()
    {
        return errorCode;
    }

    /**
     * Gets the error type.
     *
     * @return the error type
     */
    public RequestErrorType getErrorType()
    {
        return errorType;
    }

    /**
     * Gets the map.
     *
     * @return the map, can be null
     */
    public Map<String, List<String>> getMap()
    {
        return map;
    }

    /**
     * Gets the error message. Will not always be set.
     *
     * @return the error message
     */
    public Message getMessage()
    {
        return message;
    }

    /**
     * Gets a reader-friendly description of the error.
     *
     * @return the simple message
     */
    public String getSimpleMessage()
    {
        return simpleMessage;
    }

    /**
     * Gets the status of the error. Will not always be set.
     *
     * @return the status
     */
    public int getStatus()
    {
        return status;
    }

    /**
     * Sets the error code.
     *
     * @param code the error code
     */
    public void setCode(int code)
    {
        this.code = code;
    }

    /**
     * Sets the error code.
     *
     * @param errorCode the error code
     */
    public void setErrorCode(String errorCode)
    {
        this.errorCode = errorCode;
    }

    /**
     * Sets the error type.
     *
     * @param errorType the error type
     */
    public void setErrorType(RequestErrorType errorType)
    {
        this.errorType = errorType;
    }

    /**
     * Sets the map.
     *
     * @param map the map
     */
    public void setMap(Map<String, List<String>> map)
    {
        this.map = map;
    }

    /**
     * Sets the error message.
     *
     * @param message the error message
     */
    public void setMessage(Message message)
    {
        this.message = message;
    }

    /**
     * Sets a reader-friendly error message.
     *
     * @param simpleMessage reader-friendly message to set
     */
    public void setSimpleMessage(String simpleMessage)
    {
        this.simpleMessage = simpleMessage;
    }

    /**
     * Sets the status.
     *
     * @param status status to set
     */
    public void setStatus(int status)
    {
        this.status = status;
    }

    @Override
    public String toString()
    {
        // errorCode is not included in this text.
        return "RequestError{"
            + "errorType=" + errorType
            + ", simpleMessage='" + simpleMessage + '\''
            + ", code=" + code
            + ", status=" + status
            + ", message=" + message
            + ", map=" + map
            + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // errorType travels as a Serializable, so a null type comes back as null. The remaining
        // fields must stay in the order createFromParcel reads them.
        dest.writeSerializable(errorType);
        dest.writeString(simpleMessage);
        dest.writeString(errorCode);
        dest.writeInt(code);
        dest.writeInt(status);
        dest.writeParcelable(message, flags);
        // The map is written last because createFromParcel reads it last.
        new ParcelableMapHelper().writeMap(map, dest, flags);
    }
}
