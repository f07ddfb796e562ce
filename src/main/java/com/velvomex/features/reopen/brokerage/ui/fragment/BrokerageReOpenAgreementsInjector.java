/*
 * Component hook that the fragment's base class casts to and calls on its first attach.
 */
package com.velvomex.features.reopen.brokerage.ui.fragment;

public interface BrokerageReOpenAgreementsInjector {
  void inject(BrokerageReOpenAgreementsFragment fragment);
}
