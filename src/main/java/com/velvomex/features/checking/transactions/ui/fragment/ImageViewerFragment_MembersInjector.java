/*
 * Static setter that puts an ImageViewerPresenter into an ImageViewerFragment's presenter field.
 * Nothing is checked, so a null argument is stored as is.
 */
package com.velvomex.features.checking.transactions.ui.fragment;

import com.velvomex.features.checking.transactions.ui.mvp.presenter.ImageViewerPresenter;

import dagger.MembersInjector;

public abstract class ImageViewerFragment_MembersInjector implements MembersInjector<ImageViewerFragment> {
  public static void injectPresenter(ImageViewerFragment instance,
      ImageViewerPresenter presenter) {
    instance.presenter = presenter;
  }
}
