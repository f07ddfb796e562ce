/*
 * Returns a new PrerequisitesPresenter built by its no-argument constructor each time.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class PrerequisitesPresenterFactory implements Factory<PrerequisitesPresenter> {
  public static PrerequisitesPresenter newInstance() {
    return new PrerequisitesPresenter();
  }
}
