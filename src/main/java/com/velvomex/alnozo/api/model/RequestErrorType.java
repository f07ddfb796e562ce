package com.velvomex.alnozo.api.model;

/**
 * Tells which RequestError field holds the error: simpleMessage, message, map, or errorCode
 * together with simpleMessage. The UNKNOWN maker sets none of them.
 */
public enum RequestErrorType {
    /**
     * Use when we can't determine what the error is.
     */
    UNKNOWN,

    /**
     * Use when the error is just a simple message and requires no conversion to show.
     */
    SIMPLE_MESSAGE,

    /**
     * Use when the error has a message that is stored in the {@link Message} class.
     */
    MESSAGE,

    /**
     * Use when the error contains a complex mapping of errors from the server (Such as {@code "{"username" : ["This
     * field is invalid", "This field is required"]}"}
     */
    MAP,

    /**
     * Use when the error contains an error code we need to react to.
     */
    ERROR_CODE
}
