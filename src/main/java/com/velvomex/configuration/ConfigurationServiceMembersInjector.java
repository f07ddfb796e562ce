/*
 * Static setter that writes a Messenger into a ConfigurationService's incomingMessenger field,
 * replacing any earlier value.
 */
package com.velvomex.configuration;

import android.os.Messenger;

import dagger.MembersInjector;

public abstract class ConfigurationServiceMembersInjector implements MembersInjector {
   public static void injectMessenger(ConfigurationService service, Messenger incomingMessenger) {
      service.incomingMessenger = incomingMessenger;
   }
}
