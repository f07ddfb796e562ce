/*
 * Single entry point that fills an ImageViewerFragment's members from its component.
 */
package com.velvomex.features.checking.transactions.ui.fragment;

public interface ImageViewerFragmentInjector {
  void injectImageViewerFragment(ImageViewerFragment imageViewerFragment);
}
