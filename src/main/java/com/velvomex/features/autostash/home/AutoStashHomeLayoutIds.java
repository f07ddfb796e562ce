/*
 * Holds one layout resource ID in a mutable public static int field.
 */
package com.velvomex.features.autostash.home;

public abstract class AutoStashHomeLayoutIds {
    public static int layoutId = 2131363072;
}
