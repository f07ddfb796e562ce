/*
 * Returns its argument unchanged, the same reference, null included.
 */
package com.velvomex.utils.extension;

public abstract class IdentityUtils {
    public static final Object identity(Object value) {
        return value;
    }
}
