/*
 * Hands out a fresh RestrictedHelpPresenter on each call, built with no arguments.
 */
package com.velvomex.features.restricted.ui.mvp.presenter;

public abstract class PresenterFactory implements dagger.internal.Factory {
  public static RestrictedHelpPresenter newInstance() {
    return new RestrictedHelpPresenter();
  }
}
