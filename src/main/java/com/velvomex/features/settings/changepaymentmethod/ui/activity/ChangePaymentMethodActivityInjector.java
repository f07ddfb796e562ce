package com.velvomex.features.settings.changepaymentmethod.ui.activity;

/**
 * Implemented by the object generatedComponent() returns. The base activity casts to this type before injecting.
 */
public interface ChangePaymentMethodActivityInjector {
  /**
   * Called at most once per activity instance, guarded by the injected flag.
   */
  void injectActivity(ChangePaymentMethodActivity changePaymentMethodActivity);
}
