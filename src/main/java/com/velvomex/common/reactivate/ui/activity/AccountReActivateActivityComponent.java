package com.velvomex.common.reactivate.ui.activity;

/**
 * Hilt_AccountReActivateActivity casts generatedComponent() to this type and calls inject once.
 */
public interface AccountReActivateActivityComponent {
  void inject(AccountReActivateActivity accountReActivateActivity);
}
