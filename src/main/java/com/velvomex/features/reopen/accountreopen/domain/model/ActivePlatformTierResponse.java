/*
 * Immutable value that holds one active flag. Equality, hash code and text form all come from that
 * flag alone, so two instances with the same flag act as the same key in sets and maps.
 */
package com.velvomex.features.reopen.accountreopen.domain.model;

public final class ActivePlatformTierResponse {
    public final boolean getActive() {
        return this.active;
    }

    private final boolean active;

    public ActivePlatformTierResponse(boolean active) {
        this.active = active;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(o instanceof ActivePlatformTierResponse)) {
            return false;
        }
        ActivePlatformTierResponse other = (ActivePlatformTierResponse) o;
        return active == other.active;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(active);
    }

    @Override
    public String toString() {
        return "ActivePlatformTierResponse(active=" + active + ")";
    }

}
