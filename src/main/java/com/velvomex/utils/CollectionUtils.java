/*
 * Small collection builders. They produce mutable single-entry HashMaps for string pairs, and
 * read-only sets built from varargs.
 */
package com.velvomex.utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class CollectionUtils {

    public static Map<String, String> newMap( String key, String value ) {
        Map<String, String> map = new HashMap<>();
        map.put( key, value );
        return map;
    }

    /**
     * Event properties: a mutable map holding the single entry.
     */
    public static Map<String, String> propertiesOf( String key, String value ) {
        return newMap( key, value );
    }

    public static Set setOf( Object... items ) {
        HashSet set = new HashSet();
        // Duplicate items collapse into one. The returned view throws
        // UnsupportedOperationException on any attempt to modify it.
        Collections.addAll( set, items );
        return Collections.unmodifiableSet( set );
    }
}
