/*
 * Base activity that connects StockRewardActivity to Hilt injection. A context-available listener
 * registered in the constructor calls inject, which casts the lazily created component to
 * StockRewardActivityInjectorEntry and injects the activity once. The component manager is built
 * on first use under a lock. Separately, componentManager is set in onCreate only when the
 * application is a GeneratedComponentManager, and onDestroy uses it only if it was set.
 */
package com.velvomex.features.stockreward.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class HiltStockRewardActivity extends BaseActivity implements dagger.hilt.internal.c {
   /**
    * Volatile so that the double-checked creation in getComponentManager hands other threads a
    * fully built object.
    */
   private volatile dagger.hilt.android.internal.managers.a generatedComponentManager;
   /**
    * Private lock used only for creating the component manager.
    */
   private final Object componentLock = new Object();
   private h componentManager;
   /**
    * Stops repeated context-available callbacks from injecting the activity more than once.
    */
   private boolean injected = false;

   HiltStockRewardActivity() {
      // Registering in the constructor ensures injection runs as soon as the activity's context
      // becomes available, without subclasses having to call inject.
      this.registerInjectionListener();
   }

   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            HiltStockRewardActivity.this.inject();
         }
      });
   }

   private void initInjection() {
      if(this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
         this.componentManager = this.getComponentManager().b();
        if (this.componentManager.b()) {
            this.componentManager.c(this.getDefaultViewModelCreationExtras());
        }
       }
   }

   public final dagger.hilt.android.internal.managers.a getComponentManager() {
      // The second null check inside the lock stops two threads that both saw null from creating
      // two managers.
      if(this.generatedComponentManager == null) {
         synchronized(this.componentLock) {
            if(this.generatedComponentManager == null) {
               this.generatedComponentManager = this.createComponentManager();
            }
         }
      }

      return this.generatedComponentManager;
   }

   protected dagger.hilt.android.internal.managers.a createComponentManager() {
      return new dagger.hilt.android.internal.managers.a(this);
   }

   protected void inject() {
      if(!this.injected) {
         // The flag is set before injecting, so a re-entrant call during injection returns without
         // injecting again.
         this.injected = true;
         ((StockRewardActivityInjectorEntry)this.generatedComponent()).injectActivity((StockRewardActivity)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory with Hilt's activity factory so that view models obtained
      // through it can receive injected dependencies.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate, and sets componentManager only when the application is a
      // GeneratedComponentManager.
      this.initInjection();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // componentManager is null when the application is not a GeneratedComponentManager or
      // onCreate never ran; in that case onDestroy calls nothing further.
      if(this.componentManager != null) {
         this.componentManager.a();
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }
}
