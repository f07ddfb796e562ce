/*
 * Entry point that the Hilt base of WhatsNewFragment calls to inject its fields.
 */
package com.velvomex.features.reopen.accountreopen.ui.fragment;

public interface WhatsNewFragmentInjector {
  void injectWhatsNewFragment(WhatsNewFragment fragment);
}
