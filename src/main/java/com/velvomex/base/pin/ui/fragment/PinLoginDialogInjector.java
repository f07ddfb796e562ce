package com.velvomex.base.pin.ui.fragment;

/**
 * The component returned by generatedComponent() must implement this, because injectDialog casts it without
 * checking.
 */
public interface PinLoginDialogInjector {
  void injectPinLoginDialog(PinLoginDialog fragment);
}
