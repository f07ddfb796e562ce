package com.velvomex.features.checking.pinmanagement.ui.activity;

/**
 * inject() casts the object returned by generatedComponent() to this type, so that object must implement it or the
 * cast fails.
 */
public interface CreatePinActivityInjector {
  void injectCreatePinActivity(CreatePinActivity activity);
}
