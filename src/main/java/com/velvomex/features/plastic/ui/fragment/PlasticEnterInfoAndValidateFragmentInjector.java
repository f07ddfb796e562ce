package com.velvomex.features.plastic.ui.fragment;

/**
 * Injects the dependencies of {@link PlasticEnterInfoAndValidateFragment}.
 */
public interface PlasticEnterInfoAndValidateFragmentInjector {
  /**
   * Implemented by the component that inject() casts generatedComponent() to.
   */
  void injectPlasticEnterInfoAndValidateFragment(PlasticEnterInfoAndValidateFragment fragment);
}
