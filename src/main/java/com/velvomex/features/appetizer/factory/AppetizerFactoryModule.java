/*
 * Dagger provider that builds a new AppetizerHeadersProvider around the given BearerTokenFormatter
 * on every call, with no caching.
 */
package com.velvomex.features.appetizer.factory;

import com.velvomex.features.appetizer.utils.BearerTokenFormatter;

import dagger.internal.Factory;

public abstract class AppetizerFactoryModule implements Factory {

  public static AppetizerHeadersProvider provideAppetizerFactory(final BearerTokenFormatter bearerTokenFormatter) {
    return new AppetizerHeadersProvider(bearerTokenFormatter);
  }
}
