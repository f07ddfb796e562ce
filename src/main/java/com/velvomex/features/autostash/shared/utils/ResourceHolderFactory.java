/*
 * Static factory that creates a new AutoStashDisplayHelper, with its resources set later by
 * injection.
 */
package com.velvomex.features.autostash.shared.utils;

import dagger.internal.Factory;

public abstract class ResourceHolderFactory implements Factory<AutoStashDisplayHelper> {

  public static AutoStashDisplayHelper newInstance() {
    return new AutoStashDisplayHelper();
  }
}
