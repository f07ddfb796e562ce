/*
 * Injection entry point that Hilt_AmountEntryFragment casts its generated component to.
 */
package com.velvomex.flows.addmoney.ui.fragment;

public interface AmountEntryFragmentComponent {
  void injectAmountEntryFragment(AmountEntryFragment amountEntryFragment);
}
