/*
 * Entry point through which the fragment's Hilt base injects an AccountReOpenValuePropFragment.
 */
package com.velvomex.features.reopen.accountreopen.ui.fragment;

public interface AccountReOpenValuePropFragmentInjector {
  void injectValuePropFragment(AccountReOpenValuePropFragment fragment);
}
