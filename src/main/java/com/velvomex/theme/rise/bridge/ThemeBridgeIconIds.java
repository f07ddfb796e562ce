/*
 * Holds one menu icon identifier, iconBridgeMenu, as a static int.
 */
package com.velvomex.theme.rise.bridge;

public abstract class ThemeBridgeIconIds {
    public static int iconBridgeMenu = 2131231321;
}
