/*
 * Holds two style resource ids as fixed, mutable static integers.
 */
package com.velvomex.ui.core;

public abstract class StyleResIds {
    public static int firstResId = 2132083397;
    public static int secondResId = 2132083398;
}
