/*
 * Static setters that give a ConfigMessageHandler its AppConfig and its BundleConfigApplier. The
 * setter names do not match the types they store.
 */
package com.velvomex.configuration;

import dagger.MembersInjector;

public abstract class ConfigurationManagerMembersInjector implements MembersInjector {
   public static void injectEventSource(ConfigMessageHandler handler, AppConfig configuration) {
      handler.configuration = configuration;
   }

   public static void injectStore(ConfigMessageHandler handler, BundleConfigApplier postHandler) {
      handler.postHandler = postHandler;
   }
}
