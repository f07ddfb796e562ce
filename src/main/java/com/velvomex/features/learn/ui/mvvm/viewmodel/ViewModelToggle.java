/*
 * Static toggle that never turns off, since enabled() simply returns true.
 */
package com.velvomex.features.learn.ui.mvvm.viewmodel;

public abstract class ViewModelToggle
{
    public static boolean enabled() {
        return true;
    }
}
