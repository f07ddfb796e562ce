/*
 * isEnabled returns the constant true and consults no state or input.
 */
package com.velvomex.features.autostash.setschedule.ui.mvvm.flow;

public abstract class SetScheduleFlowGate {
    public static boolean isEnabled() {
        return true;
    }
}
