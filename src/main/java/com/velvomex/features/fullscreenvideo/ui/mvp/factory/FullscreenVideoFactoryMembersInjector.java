/*
 * Static helper that sets a MediaPlayerFactory's activity field to the given Activity, as passed.
 */
package com.velvomex.features.fullscreenvideo.ui.mvp.factory;

import android.app.Activity;

public abstract class FullscreenVideoFactoryMembersInjector implements dagger.MembersInjector {
  public static void injectActivity(MediaPlayerFactory instance, Activity activity) {
    instance.activity = activity;
  }
}
