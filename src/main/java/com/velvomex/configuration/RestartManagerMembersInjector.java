/*
 * Static setters that give an IncomingHandler a CallerVerifier, a ConfigMessageHandler and an
 * EnvironmentRestarter. Each is written straight into its field, and a repeat call overwrites it.
 */
package com.velvomex.configuration;

import com.velvomex.configuration.restart.EnvironmentRestarter;

import dagger.MembersInjector;

public abstract class RestartManagerMembersInjector implements MembersInjector {
   /**
    * Named for settings, but it stores a CallerVerifier in the authorization field.
    */
   public static void injectSettings(IncomingHandler handler, CallerVerifier authorization) {
      handler.authorization = authorization;
   }

   public static void injectConfigurationManager(IncomingHandler handler, ConfigMessageHandler configurationRequestHandler) {
      handler.configurationRequestHandler = configurationRequestHandler;
   }

   /**
    * The EnvironmentRestarter is kept in the field named crasher.
    */
   public static void injectHandler(IncomingHandler handler, EnvironmentRestarter crasher) {
      handler.crasher = crasher;
   }
}
