/*
 * Returns a new IneligibleValuePropPresenter from its no-argument constructor on every call.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class IneligibleValuePropPresenterFactory implements Factory<IneligibleValuePropPresenter> {
  public static IneligibleValuePropPresenter newInstance() {
    return new IneligibleValuePropPresenter();
  }
}
