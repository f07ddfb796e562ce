/*
 * Base for DiscoverActivity that runs its injection. The constructor registers a context-available
 * listener, and when that fires, inject casts the lazily built component to
 * DiscoverActivityComponent and hands it the activity. onCreate may fill stateHolder from the
 * component manager, and onDestroy calls a() on it when it is set. ViewModels come from Hilt's
 * activity factory, which wraps the default one.
 */
package com.velvomex.features.invest.discover.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class HiltDiscoverActivity extends BaseActivity implements dagger.hilt.internal.c {
   private h stateHolder;
   /**
    * volatile lets a thread reading outside componentLock see a fully built manager; with the lock
    * this gives double-checked lazy creation.
    */
   private volatile dagger.hilt.android.internal.managers.a componentManager;
   private final Object componentLock = new Object();
   /**
    * Makes repeat calls to inject no-ops, so the activity's members are written at most once.
    */
   private boolean injected = false;

   /**
    * Registering in the constructor puts the listener in place before the activity's context
    * becomes available.
    */
   HiltDiscoverActivity() {
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            HiltDiscoverActivity.this.inject();
         }
      });
   }

   private void initStateHolder() {
      // stateHolder stays null unless the application implements GeneratedComponentManager, and
      // onDestroy then skips the cleanup.
      if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
         this.stateHolder = this.getComponentManager().b();
         if (this.stateHolder.b()) {
            this.stateHolder.c(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   /**
    * The outer check skips the lock once the manager exists. The inner check stops two threads
    * that both saw null from creating two managers.
    */
   public final dagger.hilt.android.internal.managers.a getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * getComponentManager calls this only while the field is still null, so an override runs at
    * most once per activity.
    */
   protected dagger.hilt.android.internal.managers.a createComponentManager() {
      return new dagger.hilt.android.internal.managers.a(this);
   }

   // Injects the activity's members once, when its context first becomes available.
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((DiscoverActivityComponent) this.generatedComponent())
               .injectDiscoverActivity((DiscoverActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // androidx ComponentActivity fires its context-available listeners inside onCreate, so
      // injection has already run before initStateHolder.
      super.onCreate(savedInstanceState);
      this.initStateHolder();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Reading the field into a local makes the null check and the a() call use the same holder.
      h holder = this.stateHolder;
      if (holder != null) {
         holder.a();
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }
}
