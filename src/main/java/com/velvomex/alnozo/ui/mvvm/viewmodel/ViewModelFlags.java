/*
 * Exposes one static switch, and isEnabled always returns true.
 */
package com.velvomex.alnozo.ui.mvvm.viewmodel;

public abstract class ViewModelFlags {

    public static boolean isEnabled() {
        return true;
    }
}
