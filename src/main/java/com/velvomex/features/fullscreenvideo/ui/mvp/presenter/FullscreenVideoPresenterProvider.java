/*
 * Builds a FullscreenVideoPresenter with no arguments. Its factories are assigned afterwards
 * through FullscreenVideoPresenterMembersInjector.
 */
package com.velvomex.features.fullscreenvideo.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class FullscreenVideoPresenterProvider implements Factory {
  public static FullscreenVideoPresenter newInstance() {
    return new FullscreenVideoPresenter();
  }
}
