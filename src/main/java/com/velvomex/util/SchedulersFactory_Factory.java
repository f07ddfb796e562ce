/*
 * Provides SchedulersFactory objects: create always returns one shared factory, while each get
 * call returns a new SchedulersFactory.
 */
package com.velvomex.util;

import dagger.internal.Factory;

public final class SchedulersFactory_Factory implements Factory<SchedulersFactory> {
  private static final SchedulersFactory_Factory INSTANCE = new SchedulersFactory_Factory();

  @Override
  public SchedulersFactory get() {
    return new SchedulersFactory();
  }

  public static Factory<SchedulersFactory> create() {
    return INSTANCE;
  }
}
