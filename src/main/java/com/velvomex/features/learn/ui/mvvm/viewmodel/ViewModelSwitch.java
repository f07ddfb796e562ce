/*
 * Constant switch: enabled() returns true each time, reading no input or state.
 */
package com.velvomex.features.learn.ui.mvvm.viewmodel;

public abstract class ViewModelSwitch
{
    public static boolean enabled() {
        return true;
    }
}
