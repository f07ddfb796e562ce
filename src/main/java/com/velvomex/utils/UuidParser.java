package com.velvomex.utils;

import java.util.UUID;

/**
 * Parses a UUID string into a UUID. It yields null when the input is null, empty, or rejected by
 * UUID.fromString.
 */
public final class UuidParser {
    public final UUID parseUuid(String uuidString) {
        UUID uuid = null;
        if(uuidString != null && uuidString.length() != 0) {
            try {
                uuid = UUID.fromString(uuidString);
            } catch (IllegalArgumentException ignored) {
                // Invalid UUID string ignored
            }
        }
        return uuid;
    }
}
