/*
 * Gives Dagger a static way to build an AppetizerUriBuilder through its no-argument constructor.
 */
package com.velvomex.features.checking.shared.appetizer;

import dagger.internal.Factory;

public abstract class AppetizerFactory implements Factory {
  public static AppetizerUriBuilder newInstance() {
    return new AppetizerUriBuilder();
  }
}
