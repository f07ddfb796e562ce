/*
 * Interface the component implements so Hilt_BankLinkValuePropFragment can inject the concrete
 * fragment.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment;

public interface BankLinkValuePropInjector {
    void inject(BankLinkValuePropFragment bankLinkValuePropFragment);
}
