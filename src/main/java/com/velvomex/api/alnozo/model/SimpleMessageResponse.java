/*
 * Response model that adds a message, an int status and a success flag to SimpleResponse.
 */
package com.velvomex.api.alnozo.model;

public class SimpleMessageResponse extends SimpleResponse {

    private String message;
    private int status;
    private boolean success;
}
