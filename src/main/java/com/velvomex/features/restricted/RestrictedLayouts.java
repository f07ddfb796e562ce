package com.velvomex.features.restricted;

/**
 * Restricted generic layouts.
 */
public abstract class RestrictedLayouts {
    public static int layoutRestrictedList = 2131559245;
    public static int layoutRestrictedDetail = 2131559246;
}
