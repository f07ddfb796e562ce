/*
 * Holds one attribute identifier, attrThemeColor, as a public static int.
 */
package com.velvomex.theme.rise.bridge;

public abstract class ThemeAttrIds {
    public static int attrThemeColor = 2130969326;
}
