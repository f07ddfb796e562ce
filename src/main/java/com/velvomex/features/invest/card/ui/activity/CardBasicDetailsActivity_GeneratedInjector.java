package com.velvomex.features.invest.card.ui.activity;

/**
 * Interface to inject dependencies into {@link CardBasicDetailsActivity}.
 */
public interface CardBasicDetailsActivity_GeneratedInjector {
  /**
   * Injects the dependencies of {@link CardBasicDetailsActivity}.
   */
  void injectActivity(CardBasicDetailsActivity activity);
}
