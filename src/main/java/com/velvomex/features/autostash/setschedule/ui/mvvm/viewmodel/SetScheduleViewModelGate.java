/*
 * isEnabled ignores all state and always returns true.
 */
package com.velvomex.features.autostash.setschedule.ui.mvvm.viewmodel;

public abstract class SetScheduleViewModelGate {
    public static boolean isEnabled() {
        return true;
    }
}
