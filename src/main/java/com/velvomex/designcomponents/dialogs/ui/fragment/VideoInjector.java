package com.velvomex.designcomponents.dialogs.ui.fragment;

/**
 * inject() casts generatedComponent() to this type; any other object throws ClassCastException.
 */
public interface VideoInjector {
  void injectVideo(VideoDialogFragment fragment);
}
