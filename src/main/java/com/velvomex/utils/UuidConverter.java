/*
 * Parses a UUID string. It returns null for null, empty or malformed input, because the
 * IllegalArgumentException from UUID.fromString is caught.
 */
package com.velvomex.utils;

import java.util.UUID;

public final class UuidConverter {

    public final UUID parseUuid( String uuidString ) {

        if( uuidString != null && uuidString.length() != 0 ) {
            try {
                return UUID.fromString( uuidString );
            } catch( IllegalArgumentException e ) {
                // Invalid UUID string ignored
            }
        }
        return null;
    }

}
