/*
 * Immutable holder for two RestrictedReason values whose references are fixed at construction;
 * either may be null.
 */
package com.velvomex.base.state;

import com.velvomex.internal.models.RestrictedReason;

public class RestrictedReasonPair {

    public final RestrictedReason first;
    public final RestrictedReason second;

    public RestrictedReasonPair(RestrictedReason first, RestrictedReason second) {
        this.first = first;
        this.second = second;
    }

}
