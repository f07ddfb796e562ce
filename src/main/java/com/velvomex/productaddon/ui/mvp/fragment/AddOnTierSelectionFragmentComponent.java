package com.velvomex.productaddon.ui.mvp.fragment;

public interface AddOnTierSelectionFragmentComponent {
  /**
   * Called once from the Hilt base class when the fragment attaches.
   */
  void inject(AddOnTierSelectionFragment fragment);
}
