/*
 * Component contract that injects dependencies into a ResetPasswordActivity instance.
 */
package com.velvomex.common.account.ui.activity;

public interface ResetPasswordActivityComponent {
    void inject(final ResetPasswordActivity activity);
}
