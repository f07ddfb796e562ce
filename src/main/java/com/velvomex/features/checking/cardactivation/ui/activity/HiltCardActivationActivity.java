/*
 * Base activity that lets Hilt field-inject CardActivationActivity. The constructor registers a
 * context-available listener, and when the context arrives inject() gets the component through
 * componentManager() and calls the entry point's injectCardActivationActivity. The component
 * manager is built lazily, at most once per instance, and also supplies the SavedStateHandleHolder
 * that onCreate sets up and onDestroy clears. The view-model factory is wrapped so that Hilt can
 * supply view models.
 */
package com.velvomex.features.checking.cardactivation.ui.activity;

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

public abstract class HiltCardActivationActivity extends BaseActivity implements GeneratedComponentManagerHolder {

   /**
    * Declared volatile so that the double-checked creation in componentManager() hands a fully
    * built manager to other threads.
    */
   private volatile ActivityComponentManager componentManager;

   private final Object componentManagerLock = new Object();

   /**
    * Guards inject() so that only the first call reaches the entry point.
    */
   private boolean injected;

   private SavedStateHandleHolder savedStateHandleHolder;

   HiltCardActivationActivity() {
      super();
      injected = false;
      // Registering in the constructor, before any lifecycle callback, makes injection run as soon
      // as the activity's context becomes available.
      registerInjectListener();
   }

   private void registerInjectListener() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // Only an application holding a Hilt component manager can supply the holder. Otherwise the
      // field stays null, which is why onDestroy checks it.
      if (getApplication() instanceof GeneratedComponentManager) {
         savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
         // A holder reported as invalid is given the default view-model creation extras; a valid
         // one is left as it is.
         if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
         }
      }
   }

   public final ActivityComponentManager componentManager() {
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }
      return componentManager;
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   protected void inject() {
      if (!injected) {
         injected = true;
         ((CardActivationActivityEntryPoint) generatedComponent()).injectCardActivationActivity(UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      initSavedStateHandleHolder();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }
}
