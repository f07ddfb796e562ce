/*
 * Holds two named color identifiers, colorAccent and colorDivider, as static ints.
 */
package com.velvomex.theme.rise.bridge;

public abstract class ThemeBridgeColorIds {
    public static int colorAccent = 2131101083;
    public static int colorDivider = 2131101084;
}
