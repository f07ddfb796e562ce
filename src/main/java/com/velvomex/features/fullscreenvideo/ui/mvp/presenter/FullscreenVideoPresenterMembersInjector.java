/*
 * Static helpers that fill a FullscreenVideoPresenter's two collaborators after construction.
 * injectFactory sets the media player factory and injectHelper sets the media source factory. Each
 * stores its argument as given.
 */
package com.velvomex.features.fullscreenvideo.ui.mvp.presenter;

import com.velvomex.features.fullscreenvideo.ui.mvp.factory.MediaPlayerFactory;
import com.velvomex.features.fullscreenvideo.ui.mvp.factory.MediaSourceFactory;

public abstract class FullscreenVideoPresenterMembersInjector implements dagger.MembersInjector {
  public static void injectFactory(FullscreenVideoPresenter instance,
      MediaPlayerFactory factory) {
    instance.mediaPlayerFactory = factory;
  }

  /**
   * The parameter is called helper, but it is the MediaSourceFactory and goes into
   * mediaSourceFactory.
   */
  public static void injectHelper(FullscreenVideoPresenter instance, MediaSourceFactory helper) {
    instance.mediaSourceFactory = helper;
  }
}
