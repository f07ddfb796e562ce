/*
 * Hilt_InvestTradingBlockedActivity.inject casts its component to this interface before injecting
 * the activity.
 */
package com.velvomex.features.verification.ui.activity;

public interface InvestTradingBlockedActivityInjector {
    void injectInvestTradingBlockedActivity(InvestTradingBlockedActivity investTradingBlockedActivity);
}
