/*
 * Gives TaxDocumentActivity its dependency injection as an abstract superclass. The constructor
 * registers a context listener that calls inject(), which takes the object from the lazily built
 * component manager and passes this activity to its TaxDocumentActivityInjector once. onCreate
 * then asks that manager's b() for the per-activity manager kept in componentManager. onDestroy
 * calls a() on it only when one was stored.
 */
package com.velvomex.features.invest.tax.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class Hilt_TaxDocumentActivity extends BaseActivity implements dagger.hilt.internal.c {
   private h componentManager;
   /**
    * Volatile so that a thread seeing it non-null also sees the fully built object; it is written
    * only inside getGeneratedComponentManager.
    */
   private volatile dagger.hilt.android.internal.managers.a generatedComponentManager;
   private final Object componentLock = new Object();
   /**
    * Guards inject() so members are injected at most once per instance.
    */
   private boolean injected = false;

   Hilt_TaxDocumentActivity() {
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_TaxDocumentActivity.this.inject();
         }
      });
   }

   private void injectIfNeeded() {
      // componentManager is filled only when the Application implements GeneratedComponentManager;
      // otherwise it stays null and onDestroy skips the a() call.
      if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
         h manager = this.getGeneratedComponentManager().b();
         this.componentManager = manager;
         if (manager.b()) {
            this.componentManager.c(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   public final dagger.hilt.android.internal.managers.a getGeneratedComponentManager() {
      if (this.generatedComponentManager == null) {
         synchronized(this.componentLock) {
            // The second check inside the lock stops two threads that both saw null from each
            // creating a manager.
            if (this.generatedComponentManager == null) {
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
      if (!this.injected) {
         this.injected = true;
         ((TaxDocumentActivityInjector)this.generatedComponent()).injectActivity((TaxDocumentActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.injectIfNeeded();
   }

   protected void onDestroy() {
      super.onDestroy();
      h manager = this.componentManager;
      if (manager != null) {
         manager.a();
      }

   }

   public final Object generatedComponent() {
      return this.getGeneratedComponentManager().generatedComponent();
   }
}
