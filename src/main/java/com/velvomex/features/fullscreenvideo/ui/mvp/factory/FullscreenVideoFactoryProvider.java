/*
 * Creates a MediaPlayerFactory with its no-argument constructor. Its activity field is set
 * afterwards by FullscreenVideoFactoryMembersInjector.
 */
package com.velvomex.features.fullscreenvideo.ui.mvp.factory;

import dagger.internal.Factory;

public abstract class FullscreenVideoFactoryProvider implements Factory {
  public static MediaPlayerFactory newInstance() {
    return new MediaPlayerFactory();
  }
}
