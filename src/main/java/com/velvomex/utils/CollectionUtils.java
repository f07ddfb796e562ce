package com.velvomex.utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class CollectionUtils {

    /**
     * Returns a mutable HashMap holding the single entry.
     */
    public static Map mapOf( String key, String value ) {
        Map map = new HashMap();
        map.put( key, value );
        return map;
    }

    /**
     * Unmodifiable; duplicates collapse, so setOf("a", "a") has one element.
     */
    public static Set setOf( Object... items ) {
        HashSet set = new HashSet();
        Collections.addAll( set, items );
        return Collections.unmodifiableSet( set );
    }
}
