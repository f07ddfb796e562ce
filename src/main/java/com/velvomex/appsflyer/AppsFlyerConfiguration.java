/*
 * Holds one immutable debug flag; equality, hash and string form are all derived from that single
 * field, so two instances with the same flag compare equal and hash alike.
 */
package com.velvomex.appsflyer;

public final class AppsFlyerConfiguration {
    private final boolean isDebug;

    public AppsFlyerConfiguration(boolean isDebug) {
        this.isDebug = isDebug;
    }

    public final boolean isDebug() {
        return isDebug;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(o instanceof AppsFlyerConfiguration)) {
            return false;
        }
        AppsFlyerConfiguration other = (AppsFlyerConfiguration) o;
        return isDebug == other.isDebug;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isDebug);
    }

    @Override
    public String toString() {
        return "AppsFlyerConfiguration(isDebug=" + isDebug + ")";
    }
}
