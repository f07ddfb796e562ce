package com.velvomex.productaddon.ui.mvp.fragment;

public interface AddOnReceiptFragmentComponent {
  /**
   * Called once from the Hilt base class when the fragment attaches.
   */
  void inject(AddOnReceiptFragment fragment);
}
