/*
 * Dagger provider for LinkAuthResponseFactory. create returns one shared stateless provider, and
 * each get call builds a new factory through the no-argument constructor.
 */
package com.velvomex.alnozo.api.model;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class LinkAuthResponseFactory_Factory implements Factory<LinkAuthResponseFactory> {
  private static final LinkAuthResponseFactory_Factory INSTANCE = new LinkAuthResponseFactory_Factory();
  @Override public LinkAuthResponseFactory get() {
    return new LinkAuthResponseFactory();
  }

  public static Factory<LinkAuthResponseFactory> create() {
    return INSTANCE;
  }
}
