/*
 * Adds an integer version flag to SimpleResponse that counts as enabled only when it equals 1.
 */
package com.velvomex.api.alnozo.model;

public class AuthResponse extends SimpleResponse {
    private int versionEnabled;

    public boolean isVersionEnabled() {
        return this.versionEnabled == 1;
    }
}
