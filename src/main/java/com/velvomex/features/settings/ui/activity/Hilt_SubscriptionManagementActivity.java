/*
 * Base class that connects a SubscriptionManagementActivity to Hilt. The constructor registers a
 * context listener that injects members once, and onCreate then binds the saved-state holder that
 * Hilt view models read. One lazily built component manager serves generatedComponent(), injection
 * and the holder lookup, and onDestroy clears the holder. The concrete subclass must be
 * SubscriptionManagementActivity, because injectOnce casts this to that type.
 */
package com.velvomex.features.settings.ui.activity;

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

public abstract class Hilt_SubscriptionManagementActivity extends BaseActivity implements GeneratedComponentManagerHolder {

   /**
    * Volatile so that the double-checked creation in componentManager() gives other threads a
    * fully built manager.
    */
   private volatile ActivityComponentManager componentManager;

   private final Object componentLock = new Object();

   /**
    * Guards injectOnce so that members are injected at most once per instance.
    */
   private boolean injected = false;

   Hilt_SubscriptionManagementActivity() {
      // Registered in the constructor so that injection runs when AndroidX reports the context
      // available during the activity's creation.
      registerContextListener();
   }

   private void registerContextListener() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(final Context context) {
            injectOnce();
         }
      });
   }

   /**
    * Set only when the application is a GeneratedComponentManager; otherwise it stays null and
    * onDestroy skips clearing it.
    */
   private SavedStateHandleHolder viewModelManager;

   private void injectIfNeeded() {
      if (getApplication() instanceof GeneratedComponentManager) {
            viewModelManager = componentManager().getSavedStateHandleHolder();
            // When the holder reports itself invalid, it is seeded with this activity's default
            // view-model creation extras.
            if (viewModelManager.isInvalid()){
               viewModelManager.setExtras(getDefaultViewModelCreationExtras());
            }
      }
   }

   /**
    * Provided for {@link Hilt_SubscriptionManagementActivity} subclasses.
    */
   @Override
   public final ActivityComponentManager componentManager() {
      if (componentManager == null) {
         synchronized (componentLock) {
            // The second check, inside the lock, stops two threads that both saw null from each
            // building a manager.
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }
      return componentManager;
   }

   /**
    * Provided for {@link Hilt_SubscriptionManagementActivity} subclasses.
    */
   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   /**
    * Provided for {@link Hilt_SubscriptionManagementActivity} subclasses.
    */
   protected void injectOnce() {
      if (!injected) {
            // Set before injecting, so a re-entrant call during injection returns without
            // injecting again.
            injected = true;
            ((SubscriptionManagementActivityInjector) generatedComponent())
                  .injectSubscriptionManagementActivity((SubscriptionManagementActivity) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory so that Hilt builds Hilt view models and every other view
      // model falls back to that factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      injectIfNeeded();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      if (viewModelManager != null){
         // Releases the holder bound in onCreate.
         viewModelManager.clear();
      }
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }
}
