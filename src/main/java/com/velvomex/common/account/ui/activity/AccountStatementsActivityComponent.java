/*
 * Component contract that injects dependencies into an AccountStatementsActivity instance.
 */
package com.velvomex.common.account.ui.activity;

public interface AccountStatementsActivityComponent {
    void inject(final AccountStatementsActivity activity);
}
