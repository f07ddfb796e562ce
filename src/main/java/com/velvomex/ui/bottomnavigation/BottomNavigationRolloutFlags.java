/*
 * isRolledOut returns a constant true, so no caller ever sees the rollout off.
 */
package com.velvomex.ui.bottomnavigation;

public abstract class BottomNavigationRolloutFlags {
    public static boolean isRolledOut() {
        return true;
    }
}
