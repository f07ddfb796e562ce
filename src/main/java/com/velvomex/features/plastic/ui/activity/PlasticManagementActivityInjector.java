package com.velvomex.features.plastic.ui.activity;

/**
 * Injects the dependencies of {@link PlasticManagementActivity}.
 */
public interface PlasticManagementActivityInjector {
  /**
   * Implemented by the component that inject() casts generatedComponent() to.
   */
  void injectPlasticManagementActivity(PlasticManagementActivity activity);
}
