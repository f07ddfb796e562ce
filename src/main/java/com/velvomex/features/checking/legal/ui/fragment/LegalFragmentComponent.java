package com.velvomex.features.checking.legal.ui.fragment;

/**
 * Injection entry point, reached through generatedComponent() in Hilt_LegalFragment.
 */
public interface LegalFragmentComponent {
  void inject(LegalFragment legalFragment);
}
