/*
 * Base fragment that lets Hilt field-inject CardActivationSuccessFragment when it attaches. Both
 * onAttach overloads wrap the host context once through injectIfNeeded and then call inject(),
 * which takes the component from the lazily built component manager and runs the entry point.
 * getContext returns the wrapped context, and layout inflation uses a wrapped inflater. The
 * injected flag and the null check on componentContext make repeated attach calls do nothing
 * extra, while onAttach(Activity) rejects a reattach to a different activity.
 */
package com.velvomex.features.checking.cardactivation.ui.fragment;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardActivationSuccessFragment extends BaseFragment implements GeneratedComponentManagerHolder {

   /**
    * Holds the wrapper around the host context; it stays null until the first attach or getContext
    * call after attach.
    */
   private ContextWrapper componentContext;

   private boolean disableGetContextFix;

   private volatile FragmentComponentManager componentManager;

   private final Object componentManagerLock = new Object();

   private boolean injected;

   Hilt_CardActivationSuccessFragment() {
      super();
      injected = false;
   }

   private void injectIfNeeded() {
      // The wrapper and the fix flag are computed once, from the context present at the first
      // call. Later calls keep them even if the host changes, which is why onAttach(Activity)
      // checks the activity before calling this.
      if (componentContext == null) {
         componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager componentManager() {
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }
      return componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      if (!injected) {
         injected = true;
         ((CardActivationSuccessFragmentEntryPoint) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public Context getContext() {
      // With the fix enabled, a fragment whose super.getContext() is null reports null instead of
      // a wrapper kept from an earlier attach.
      if (super.getContext() == null && !disableGetContextFix) {
         return null;
      }
      injectIfNeeded();
      return componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      injectIfNeeded();
      inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = componentContext;
      // Passes when nothing has been wrapped yet, or when the wrapper leads back to this same
      // activity. Otherwise it throws with the message shown.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      injectIfNeeded();
      inject();
   }
}
