package com.velvomex.features.appetizer.ui.activity;

/**
 * The component returned by rb() is cast to this type, so the component must implement it.
 */
public interface AppetizerActivityInjector {
  void inject(AppetizerActivity instance);
}
