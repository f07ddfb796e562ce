/*
 * Extends SimpleResponse with one AutoStash payload, null when the no-argument constructor is
 * used.
 */
package com.velvomex.api.alnozo.model;

public class AutoStashResponse extends SimpleResponse {
    AutoStash autoStash;

    public AutoStashResponse() {
    }

    public AutoStash getAutoStash() {
        return this.autoStash;
    }

    public AutoStashResponse(AutoStash autoStash) {
        this.autoStash = autoStash;
    }

}
