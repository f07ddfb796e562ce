/*
 * Provides StashAdvisorCache objects: create returns one shared factory, while each get call
 * returns a new, empty cache.
 */
package com.velvomex.util;

import dagger.internal.Factory;

public final class StashAdvisorCache_Factory implements Factory<StashAdvisorCache> {
  private static final StashAdvisorCache_Factory INSTANCE = new StashAdvisorCache_Factory();

  @Override
  public StashAdvisorCache get() {
    return new StashAdvisorCache();
  }

  public static Factory<StashAdvisorCache> create() {
    return INSTANCE;
  }
}
