package com.velvomex.alnozo.settings.ui.fragment;

/**
 * Entry point that fills the injected fields of an EmailEditFragment.
 */
public interface EmailEditFragmentInjector {
  void injectEmailEditFragment(EmailEditFragment fragment);
}
