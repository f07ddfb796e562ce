package com.velvomex.features.plastic.ui.fragment;

/**
 * Injects the dependencies of {@link PlasticGatewayFragment}.
 */
public interface PlasticGatewayFragmentInjector {
  /**
   * Implemented by the component that inject() casts generatedComponent() to.
   */
  void injectPlasticGatewayFragment(PlasticGatewayFragment fragment);
}
