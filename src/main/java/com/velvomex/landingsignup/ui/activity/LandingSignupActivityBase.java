/*
 * Injects dependencies into the landing signup activity through a lazily built
 * ActivityComponentManager. The constructor registers a context-available listener that calls
 * inject. inject casts generatedComponent() to LandingSignupActivityInjector and hands it this
 * activity as a LandingSignupActivity, at most once per instance. onCreate then fetches the
 * manager's SavedStateHandleHolder and gives it default view-model creation extras if it is
 * invalid; onDestroy clears that holder. View models are created through DefaultViewModelFactories
 * wrapping the superclass factory.
 */
package com.velvomex.landingsignup.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LandingSignupActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {

   /**
    * Registering here, in the constructor, makes inject run when the context becomes available,
    * before onCreate below reaches injectIfNeeded.
    */
   LandingSignupActivityBase() {
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            LandingSignupActivityBase.this.inject();
         }
      });
   }

   private void injectIfNeeded() {
      // The holder is fetched and stored only when the Application implements
      // GeneratedComponentManager. Otherwise the field stays null, and onDestroy checks for that.
      if (this.getApplication() instanceof GeneratedComponentManager
            && (this.componentManager = this.componentManager().getSavedStateHandleHolder()).isInvalid()) {
         this.componentManager.setExtras(this.getDefaultViewModelCreationExtras());
      }
   }

   private SavedStateHandleHolder componentManager;
   public final ActivityComponentManager componentManager() {
      // Double-checked creation. The volatile field lets later calls skip the lock, and the second
      // check under the lock stops two threads from each creating a manager.
      if (this.componentManagerInstance == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManagerInstance == null) {
               this.componentManagerInstance = this.createComponentManager();
            }
         }
      }

      return this.componentManagerInstance;
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   protected void inject() {
      // The flag keeps a repeated context-available callback from injecting twice.
      if (!this.injected) {
         this.injected = true;
         ((LandingSignupActivityInjector) this.generatedComponent()).injectActivity((LandingSignupActivity) UnsafeCasts.unsafeCast(this));
      }
   }
   private volatile ActivityComponentManager componentManagerInstance;
   private final Object componentManagerLock = new Object();

   private boolean injected = false;

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
      if (this.componentManager != null) {
         this.componentManager.clear();
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }
}
