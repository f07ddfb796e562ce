/*
 * Static helper that assigns the presenter to a FullscreenVideoActivity's presenter field. It
 * stores the argument as given, with no null check.
 */
package com.velvomex.features.fullscreenvideo.ui.activity;

import com.velvomex.features.fullscreenvideo.ui.mvp.presenter.FullscreenVideoPresenter;

public abstract class FullscreenVideoActivityMembersInjector implements dagger.MembersInjector {
  public static void injectPresenter(FullscreenVideoActivity instance,
      FullscreenVideoPresenter presenter) {
    instance.presenter = presenter;
  }
}
