package com.velvomex.alnozo.api.model;

/**
 * The friends requests' answer, as StashApi names it; hasError looks only at the request error.
 */
public class UsersResponse extends SimpleResponse {
}
