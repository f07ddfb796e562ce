package com.velvomex.alnozo.api.model;

/**
 * The manifest request's answer, as StashApi names it; hasError looks only at the request error.
 */
public class ManifestResponse extends SimpleResponse {
}
