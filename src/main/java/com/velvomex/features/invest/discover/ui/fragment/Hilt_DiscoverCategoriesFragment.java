/*
 * Base for DiscoverCategoriesFragment that injects it through the component from
 * generatedComponent the first time it attaches. On attach it builds one context wrapper, and
 * getContext returns that wrapper in place of the host context. The inflater is cloned with a
 * context from g.c, a second attach to a different activity throws, and ViewModels come from
 * Hilt's fragment factory wrapped around the default.
 */
package com.velvomex.features.invest.discover.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.c;

public abstract class Hilt_DiscoverCategoriesFragment extends BaseFragment implements c {
   private ContextWrapper contextWrapper;
   /**
    * Comes from FragmentGetContextFix when the wrapper is built. When true, getContext returns the
    * wrapper even once the host context is null.
    */
   private boolean contextFlag;
   private volatile g componentManager;
   private final Object componentLock = new Object();
   /**
    * Because both onAttach overloads call injectFragment, this flag keeps injection to the first
    * call.
    */
   private boolean injected = false;

   public final g getComponentManager() {
      // The unlocked check covers the usual case. The locked recheck stops two threads that both
      // saw null from building two managers.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected g createComponentManager() {
      return new g(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   // Injects the fragment's members once, on first attach.
   protected void injectFragment() {
      if (!this.injected) {
         this.injected = true;
         // The object from generatedComponent() must implement DiscoverCategoriesFragmentInjector or the cast
         // below fails.
         Object component = this.generatedComponent();
         ((DiscoverCategoriesFragmentInjector) component)
               .injectDiscoverCategoriesFragment((DiscoverCategoriesFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      // Null comes back only without a host context and with contextFlag false. For example, after
      // detach with the flag true, the stored wrapper is returned.
      if (super.getContext() == null && !this.contextFlag) {
         return null;
      } else {
         this.initializeContext();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   private void initializeContext() {
      // The wrapper is built once, from whatever super.getContext() returns on the first call.
      // Later hosts never replace it.
      if (this.contextWrapper == null) {
         this.contextWrapper = g.b(super.getContext(), this);
         this.contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public void onAttach(Context context) {
      // androidx Fragment.onAttach(Context) calls onAttach(Activity) for an activity host, so
      // these two calls normally find the work already done.
      super.onAttach(context);
      this.initializeContext();
      this.injectFragment();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(g.c(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      if (wrapper != null && g.d(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Throws IllegalStateException if the wrapper exists and g.d(wrapper) is not the activity
      // now attaching. This rejects a fragment instance kept across a change of activity.
      dagger.hilt.internal.Preconditions.checkState(sameActivity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeContext();
      this.injectFragment();
   }
}
