/*
 * Pairs an array of three attribute identifiers with a default index and a count.
 */
package com.velvomex.theme.rise.bridge;

public abstract class ThemeBridgeAttrSet {
    public static int[] attrSetIds = new int[] { 2130969324, 2130969325, 2130969431 };
    public static int defaultAttrIndex = 0;
    public static int attrSetCount = 2;
}
