package com.velvomex.features.appetizer.ui.activity;

/**
 * The component returned by generatedComponent() is cast to this type, so the component must implement it.
 */
public interface AppetizerActivityInjector {
  void inject(AppetizerActivity instance);
}
