/*
 * Hands out the Activity held by an ActivityModule each time get() is called, and turns a null
 * result into a NullPointerException carrying the fixed message; create() is a static wrapper
 * around the constructor.
 */
package com.velvomex.alnozo.injection;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Supplies the Activity from ActivityModule. */
public final class ActivityModule_ProvideActivityFactory
    implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }
}
