/*
 * Static check whose enabled() answers true on every call, with no stored state.
 */
package com.velvomex.features.learn.ui.mvvm.viewmodel;

public abstract class ViewModelGate
{
    public static boolean enabled() {
        return true;
    }
}
