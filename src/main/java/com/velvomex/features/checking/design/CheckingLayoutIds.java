/*
 * Holds a single layout id as a public static, non-final int.
 */
package com.velvomex.features.checking.design;

public abstract class CheckingLayoutIds {
    public static int layoutMain = 2131230965;
}
