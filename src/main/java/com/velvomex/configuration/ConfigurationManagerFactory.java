/*
 * Returns a new ConfigMessageHandler on every create call, never a shared one.
 */
package com.velvomex.configuration;

import dagger.internal.Factory;

public abstract class ConfigurationManagerFactory implements Factory {
   public static ConfigMessageHandler create() {
      return new ConfigMessageHandler();
   }
}
