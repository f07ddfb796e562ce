/*
 * Interface the component implements so Hilt_RoboManageFragment can inject a RoboManageFragment.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment;

public interface RoboManageInjector {
    void inject(RoboManageFragment roboManageFragment);
}
