/*
 * Entry point that the activity's Hilt base uses to inject the fields of an AccountReOpenActivity.
 */
package com.velvomex.features.reopen.accountreopen.ui.activity;

public interface AccountReOpenActivityInjector {

    void injectAccountReOpenActivity(final AccountReOpenActivity activity);
}
