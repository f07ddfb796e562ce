package com.velvomex.base.resources;

/**
 * Strings the error mappers fall back on.
 */
public abstract class InternalStringResources {

    public static int ERROR_FALLBACK = R.string.error_fallback;
}
