/*
 * Static Dagger factory helper that builds a BankLinkAnalytics through its no-argument
 * constructor.
 */
package com.velvomex.flows.banklink.analytics;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public abstract class AnalyticsFactory implements Factory {
    public static BankLinkAnalytics create() {
        return new BankLinkAnalytics();
    }
}
