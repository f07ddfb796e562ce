package com.velvomex.designcomponents.dialogs.ui.fragment;

/**
 * The object from generatedComponent() must implement this, or inject() throws ClassCastException.
 */
public interface ArrayPickerInjector {
  void injectArrayPicker(ArrayPickerFragment fragment);
}
