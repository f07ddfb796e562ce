/*
 * Base fragment that connects the success fragment to Hilt. On the first attach, onAttach wraps
 * the host context through injectContextIfNeeded and then calls injectFragment. injectFragment
 * gets the component from the lazily created FragmentComponentManager and casts it to
 * AccountReActivateSuccessFragmentComponent to fill the subclass fields. getContext and the layout
 * inflater hand out Hilt's context wrapper. The wrapper, the contextReady flag and the injected
 * flag are set on attach, and the manager is created at most once under componentLock.
 */
package com.velvomex.common.reactivate.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountReActivateSuccessFragment extends BaseFragment implements GeneratedComponentManager {
   private ContextWrapper baseContext;
   /**
    * Holds the get-context-fix flag captured when the wrapper is made; getContext reads it once
    * the host context is null.
    */
   private boolean contextReady;
   /**
    * Volatile so that threads passing the first, unlocked null check in getComponentManager see
    * the finished manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Lets only the first of the two onAttach overloads perform injection.
    */
   private boolean injected = false;

   private void injectContextIfNeeded() {
      if (this.baseContext == null) {
         this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // Rechecked under the lock so that two racing threads end up sharing a single manager.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void injectFragment() {
      if (!this.injected) {
         // Flag is raised before injecting, so a call that re-enters during injection does
         // nothing.
         this.injected = true;
         ((AccountReActivateSuccessFragmentComponent) this.generatedComponent()).injectSuccessFragment((AccountReActivateSuccessFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public Context getContext() {
      // With no host context and contextReady false this returns null. With contextReady true it
      // returns the wrapper saved at the last attach.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.injectContextIfNeeded();
         return this.baseContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.injectContextIfNeeded();
      this.injectFragment();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Inflated views receive Hilt's wrapper as their context, not the bare host context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper baseContext = this.baseContext;
      // Throws when the fragment is attached again to another activity while it still holds the
      // old wrapper.
      Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectContextIfNeeded();
      this.injectFragment();
   }
}
