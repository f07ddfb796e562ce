/*
 * Base fragment that connects StockRewardOpeningFragment to Hilt. Each onAttach overload builds a
 * context wrapper once and then injects through a lazily created component cast to
 * StockRewardOpeningInjectorEntry. getContext returns that wrapper instead of the host context,
 * and onGetLayoutInflater clones the inflater into the context returned by g.c. As a result,
 * inflation and context lookups made by the fragment go through the same wrapping as injection.
 */
package com.velvomex.features.stockreward.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StockRewardOpeningFragment extends BaseFragment implements dagger.hilt.internal.c {
   private volatile g componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;
   private ContextWrapper contextWrapper;
   /**
    * Read once, when the wrapper is built; while it is false and the host context is null,
    * getContext returns null.
    */
   private boolean contextFlagEnabled;

   private void ensureContextWrapper() {
      // The wrapper is built only once, and later attaches reuse it, which is why
      // onAttach(Activity) checks that the activity has not changed.
      if(this.contextWrapper == null) {
         this.contextWrapper = g.b(super.getContext(), this);
         this.contextFlagEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final g getComponentManager() {
      if(this.componentManager == null) {
         // The second null check inside the lock prevents two threads from each creating a
         // component manager.
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected g createComponentManager() {
      return new g(this);
   }

   protected void inject() {
      if(!this.injected) {
         // The flag is set before injecting, so a second attach, or a re-entrant call, does not
         // inject the fragment again.
         this.injected = true;
         ((StockRewardOpeningInjectorEntry)this.generatedComponent()).injectOpeningFragment((StockRewardOpeningFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      // Before the first attach both values are null or false, so this returns null instead of
      // wrapping a null context. Once the flag is true, the earlier wrapper is returned even if
      // the host context has since become null.
      if(super.getContext() == null && !this.contextFlagEnabled) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // The check passes when no wrapper exists yet or when g.d of the existing wrapper is this
      // same activity; otherwise it fails with the retained-fragment message before any
      // re-wrapping or injection.
      dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || g.d(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater, rather than the original, is returned, so views inflated by this
      // fragment are created against the wrapped context.
      return result.cloneInContext(g.c(result, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }
}
