/*
 * Dagger factory hook that builds a FrequencyItemsProvider with its no-argument constructor,
 * leaving the formatter to member injection.
 */
package com.velvomex.features.custodian.registration.ui.util;

public abstract class FrequencyItemsProviderFactory implements dagger.internal.Factory {

  public static FrequencyItemsProvider newInstance() {
    return new FrequencyItemsProvider();
  }
}
