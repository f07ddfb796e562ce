/*
 * Base fragment that connects the agreement fragment to Hilt. On the first attach, onAttach calls
 * injectContextIfNeeded to wrap the host context, then injectFragment. injectFragment asks
 * generatedComponent, and through it the lazily built FragmentComponentManager, for the component,
 * then casts it to AccountReActivateAgreementFragmentComponent to fill the subclass fields.
 * getContext and layout inflation return Hilt's wrapper instead of the raw host context.
 * baseContext, contextReady and injected are state set on attach. componentManager is built at
 * most once, under componentLock.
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

public abstract class Hilt_AccountReActivateAgreementFragment extends BaseFragment implements GeneratedComponentManager {
   private ContextWrapper baseContext;
   /**
    * Records the get-context-fix flag at wrap time; getContext reads it when the host context is
    * gone.
    */
   private boolean contextReady;
   /**
    * Volatile so that the unlocked null check in getComponentManager sees a fully built manager
    * from another thread.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Guards injectFragment so that the two onAttach overloads together inject only once.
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
            // The second check inside the lock makes a thread that waited while another built the
            // manager reuse that manager instead of creating a second one.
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
         // Set before the component call, so a nested call made during injection returns at once.
         this.injected = true;
         ((AccountReActivateAgreementFragmentComponent) this.generatedComponent()).injectAgreementFragment((AccountReActivateAgreementFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public Context getContext() {
      // After detach super.getContext() is null. If contextReady is false this returns null;
      // otherwise it returns the wrapper kept from the earlier attach.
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
      // Cloning the inflater with Hilt's wrapper means views inflated for this fragment see the
      // fragment-aware context.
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
      // A later attach to a different activity fails here, because the stored wrapper still
      // resolves to the first activity.
      Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectContextIfNeeded();
      this.injectFragment();
   }
}
