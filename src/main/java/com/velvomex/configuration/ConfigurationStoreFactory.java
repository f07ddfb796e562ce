/*
 * Returns a new BundleConfigApplier on every create call, never a shared one.
 */
package com.velvomex.configuration;

import dagger.internal.Factory;

public abstract class ConfigurationStoreFactory implements Factory {
   public static BundleConfigApplier create() {
      return new BundleConfigApplier();
   }
}
