/*
 * Its INSTANCE gives Dagger a fresh SnackbarView from the no-argument constructor per get.
 */
package com.velvomex.mvp;

import dagger.internal.Factory;

public enum SnackbarView_Factory implements Factory<SnackbarView> {
  INSTANCE;

  @Override
  public SnackbarView get() {
    return new SnackbarView();
  }

  public static Factory<SnackbarView> create() {
    return INSTANCE;
  }
}
