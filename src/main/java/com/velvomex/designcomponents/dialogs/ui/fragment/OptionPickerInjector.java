package com.velvomex.designcomponents.dialogs.ui.fragment;

/**
 * The object from rb() must implement this, or inject() throws ClassCastException.
 */
public interface OptionPickerInjector {
  void injectOptionPicker(OptionPickerDialogFragment fragment);
}
