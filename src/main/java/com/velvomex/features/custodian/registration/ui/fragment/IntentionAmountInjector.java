/*
 * One-method contract through which an IntentionAmountSelectorFragment is passed to inject.
 */
package com.velvomex.features.custodian.registration.ui.fragment;

public interface IntentionAmountInjector {
  void inject( IntentionAmountSelectorFragment fragment );
}
