/*
 * Dagger member-injection helper that stores the given MixpanelLogger in a BankLinkAnalytics
 * instance's mixpanelLogger field and overwrites any earlier value.
 */
package com.velvomex.flows.banklink.analytics;

import com.velvomex.mixpanel.MixpanelLogger;

import dagger.MembersInjector;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public abstract class AnalyticsMembersInjector implements MembersInjector<BankLinkAnalytics> {
    public static void injectMixpanel(BankLinkAnalytics instance, MixpanelLogger mixpanel) {
        instance.mixpanelLogger = mixpanel;
    }
}
