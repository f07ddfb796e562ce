package com.velvomex.designcomponents.dialogs.ui.fragment;

/**
 * inject() casts generatedComponent() to this type; any other object throws ClassCastException.
 */
public interface DatePickerInjector {
  void injectDatePicker(DatePickerDialogFragment fragment);
}
