package com.velvomex.features.restricted.ui.factory;

/**
 * Each call returns a new RestrictedUriFactory whose fields are not yet injected.
 */
public abstract class RestrictedFactoryProvider implements dagger.internal.Factory {
  /**
   * Creates a new instance of {@link RestrictedUriFactory}.
   */
  public static RestrictedUriFactory newInstance() {
    return new RestrictedUriFactory();
  }
}
