/*
 * Holds one drawable resource ID in a public static field that is not final.
 */
package com.velvomex.features.autostash.home;

public abstract class AutoStashHomeDrawableIds {
    public static int drawableId = 2131689477;
}
