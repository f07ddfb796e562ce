/*
 * Declares the one call through which the activity component injects a CardReplacementActivity.
 */
package com.velvomex.features.checking.cardreplacement.ui.activity;

public interface CardReplacementActivityInjector {
  void inject(CardReplacementActivity activity);
}
