/*
 * Returns a new CameraValuePropPresenter built with its no-argument constructor on every call.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class CameraValuePropPresenterFactory implements Factory<CameraValuePropPresenter> {
  public static CameraValuePropPresenter newInstance() {
    return new CameraValuePropPresenter();
  }
}
