/*
 * Its one INSTANCE hands Dagger a new ProgressPView from the no-argument constructor on each get.
 */
package com.velvomex.mvp;

import dagger.internal.Factory;

public enum ProgressPView_Factory implements Factory<ProgressPView> {
  INSTANCE;

  @Override
  public ProgressPView get() {
    return new ProgressPView();
  }

  public static Factory<ProgressPView> create() {
    return INSTANCE;
  }
}
