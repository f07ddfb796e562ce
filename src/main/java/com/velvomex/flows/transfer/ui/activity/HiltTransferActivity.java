/*
 * Base activity that fills TransferActivity's dependencies through Hilt. The constructor registers
 * a context-available listener that calls inject, which casts the object from generatedComponent()
 * to TransferActivityInjector. The component manager behind that call is created on first use and
 * shared by all later calls. onCreate also fetches the saved-state holder when the application
 * check passes, and onDestroy clears that holder.
 */
package com.velvomex.flows.transfer.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class HiltTransferActivity extends BaseActivity implements c {
   private SavedStateHandleHolder savedComponentManager;
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   /**
    * Registering in the constructor lets the listener fire during the framework's onCreate
    * dispatch, so fields are set by the time TransferActivity runs code after super.onCreate.
    */
   HiltTransferActivity() {
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            HiltTransferActivity.this.inject();
         }
      });
   }

   private void injectIfNeeded() {
      // Skipped unless the application implements GeneratedComponentManager; savedComponentManager then stays null and
      // onDestroy leaves it alone.
      if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
         this.savedComponentManager = this.getComponentManager().getSavedStateHandleHolder();
         // Only an invalid holder receives the default ViewModel creation extras; a valid holder
         // is left as it is.
         if (this.savedComponentManager.isInvalid()) {
            this.savedComponentManager.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   // Lazily creates the component manager with double-checked locking.
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   protected void inject() {
      // The flag makes inject idempotent: only the first call reaches the component, and later
      // calls return at once.
      if (!this.injected) {
         this.injected = true;
         ((TransferActivityInjector)this.generatedComponent()).injectActivity((TransferActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory so Hilt's activity factory handles ViewModels, with the
      // original factory used for the rest.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.injectIfNeeded();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedComponentManager;
      if (holder != null) {
         holder.clear();
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }
}
