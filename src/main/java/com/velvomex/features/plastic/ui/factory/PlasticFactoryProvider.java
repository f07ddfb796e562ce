/*
 * Builds a new PlasticValidatorFactory on every call, with nothing cached or injected here.
 */
package com.velvomex.features.plastic.ui.factory;

import dagger.internal.Factory;

public abstract class PlasticFactoryProvider implements Factory {
  public static PlasticValidatorFactory createFactory() {
    return new PlasticValidatorFactory();
  }
}
