package com.velvomex.alnozo.api.model;

/**
 * The institution-supported request's answer, as StashApi names it; hasError looks only at the
 * request error.
 */
public class InstitutionSupportResponse extends SimpleResponse {
}
