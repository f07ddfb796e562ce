package com.velvomex.flows.addmoney.ui.activity;

/**
 * generatedComponent() is cast to this type before injecting, so the activity component must implement it.
 */
public interface AddMoneyActivityComponent {
  void injectAddMoneyActivity(AddMoneyActivity addMoneyActivity);
}
