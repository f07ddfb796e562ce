/*
 * Static factory that creates a new AutoStashResourceHelper with its fields still unset until
 * members injection runs.
 */
package com.velvomex.features.autostash.shared.utils;

import dagger.internal.Factory;

public abstract class ContextHolderFactory implements Factory<AutoStashResourceHelper> {

  public static AutoStashResourceHelper newInstance() {
    return new AutoStashResourceHelper();
  }
}
