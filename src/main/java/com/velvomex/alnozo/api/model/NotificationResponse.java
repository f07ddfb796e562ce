package com.velvomex.alnozo.api.model;

/**
 * The user's notifications request's answer, as StashApi names it; hasError looks only at the
 * request error.
 */
public class NotificationResponse extends SimpleResponse {
}
