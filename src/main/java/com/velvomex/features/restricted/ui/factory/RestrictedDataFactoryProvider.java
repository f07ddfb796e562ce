package com.velvomex.features.restricted.ui.factory;

/**
 * Each call returns a new RestrictionMessageFactory whose resources field is still unset.
 */
public abstract class RestrictedDataFactoryProvider implements dagger.internal.Factory {
  /**
   * Creates a new instance of {@link RestrictionMessageFactory}.
   */
  public static RestrictionMessageFactory newInstance() {
    return new RestrictionMessageFactory();
  }
}
