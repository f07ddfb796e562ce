/*
 * Assigns the given presenter straight to the fragment's presenter field, which must be visible
 * within this package.
 */
package com.velvomex.designcomponents.dialogs.ui.fragment;

import com.velvomex.designcomponents.dialogs.ui.mvp.presenter.VideoDialogPresenter;

import dagger.MembersInjector;

public abstract class VideoPresenterInjector implements MembersInjector {
  public static void injectPresenter(VideoDialogFragment fragment,
      VideoDialogPresenter presenter) {
    fragment.presenter = presenter;
  }
}
