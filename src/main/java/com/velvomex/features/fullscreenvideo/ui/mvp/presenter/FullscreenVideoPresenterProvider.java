package com.velvomex.features.fullscreenvideo.ui.mvp.presenter;

import dagger.internal.e;

public abstract class FullscreenVideoPresenterProvider implements e {
  /**
   * Creates the presenter empty; both factories are set afterwards by field injection.
   */
  public static FullscreenVideoPresenter newInstance() {
    return new FullscreenVideoPresenter();
  }
}
