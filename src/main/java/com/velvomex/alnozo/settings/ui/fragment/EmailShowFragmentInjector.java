/*
 * Declares one method that fills the dependencies of an EmailShowFragment.
 */
package com.velvomex.alnozo.settings.ui.fragment;

public interface EmailShowFragmentInjector {
  void injectEmailShowFragment(EmailShowFragment fragment);
}
