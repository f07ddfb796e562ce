package com.velvomex.flows.phoneverification.ui.fragment;

/**
 * The object returned by generatedComponent() is cast to this type to inject the fragment.
 */
public interface PhoneVerificationConfirmMethodFragmentInjector {

  void injectConfirmMethodFragment(PhoneVerificationConfirmMethodFragment fragment);
}
