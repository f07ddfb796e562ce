package com.velvomex.features.invest.card.ui.activity;

/**
 * Interface to inject dependencies into {@link CardDetailsActivity}.
 */
public interface CardDetailsActivity_GeneratedInjector {
  /**
   * Injects the dependencies of {@link CardDetailsActivity}.
   */
  void injectActivity(CardDetailsActivity activity);
}
