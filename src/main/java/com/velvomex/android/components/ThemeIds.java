/*
 * Holds two mutable static integers, both literals rather than R values.
 */
package com.velvomex.android.components;

public abstract class ThemeIds {

    public static int textCell = 2132083215;

    public static int themeIdB = 2132083491;
}
