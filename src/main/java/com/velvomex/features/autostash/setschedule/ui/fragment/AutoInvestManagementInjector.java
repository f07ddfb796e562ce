/*
 * Interface the component implements so Hilt_AutoInvestManagementFragment can inject the concrete
 * fragment.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment;

public interface AutoInvestManagementInjector {
    void inject(AutoInvestManagementFragment autoInvestManagementFragment);
}
