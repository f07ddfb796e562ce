/*
 * Holds integer dimension resource IDs for small and large padding.
 */
package com.velvomex.utils;

public abstract class DimenIds {
    public static int paddingSmall = 2131166484;
    public static int paddingLarge = 2131166485;
}
