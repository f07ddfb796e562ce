/*
 * Base service that injects ConfigurationService's dependencies through Hilt. onCreate calls
 * injectIfNeeded before the platform onCreate. injectIfNeeded asks the lazily built
 * ServiceComponentManager for its component and casts it to ConfigurationServiceComponent. The
 * manager is created at most once, using a volatile field and a rechecked lock. The injected flag
 * keeps injection to a single run per service instance.
 */
package com.velvomex.configuration;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ConfigurationHiltService extends Service implements GeneratedComponentManager {
   private volatile ServiceComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   public final ServiceComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // Rechecked inside the lock so that concurrent callers share one manager.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected ServiceComponentManager createComponentManager() {
      return new ServiceComponentManager(this);
   }

   protected void injectIfNeeded() {
      if (!this.injected) {
         // Raised before the component call, so a repeated call does nothing even if injection
         // re-enters.
         this.injected = true;
         ((ConfigurationServiceComponent) this.generatedComponent()).injectService((ConfigurationService) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public void onCreate() {
      // Injection comes first, so subclass fields are already set when super.onCreate runs and
      // when any later callback runs.
      this.injectIfNeeded();
      super.onCreate();
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }
}
