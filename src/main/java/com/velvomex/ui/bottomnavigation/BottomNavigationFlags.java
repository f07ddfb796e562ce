/*
 * isEnabled is hard-wired to return true, so every caller sees the feature on.
 */
package com.velvomex.ui.bottomnavigation;

public abstract class BottomNavigationFlags {
    public static boolean isEnabled() {
        return true;
    }
}
