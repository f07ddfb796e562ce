/*
 * Returns a new IncomingHandler on every create call, never a shared one.
 */
package com.velvomex.configuration;

import dagger.internal.Factory;

public abstract class RestartManagerFactory implements Factory {
   public static IncomingHandler create() {
      return new IncomingHandler();
   }
}
