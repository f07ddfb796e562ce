/*
 * Base class that connects a TierManagementFragment to Hilt. On attach, it wraps the host context
 * once in a component-aware ContextWrapper and injects members once; getContext and layout
 * inflation both hand out that wrapper. One lazily built component manager serves
 * generatedComponent() and injection. The concrete subclass must be TierManagementFragment,
 * because injectOnce casts this to that type.
 */
package com.velvomex.features.settings.ui.fragment;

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

public abstract class Hilt_TierManagementFragment extends BaseFragment implements GeneratedComponentManagerHolder {

   /**
    * Component-aware wrapper around the host context, built on the first attach and then reused.
    */
   private ContextWrapper baseContext;

   /**
    * True when the FragmentGetContextFix flag is disabled; getContext then keeps returning the
    * wrapper even after the host context is gone.
    */
   private boolean hasBaseContext;

   private volatile FragmentComponentManager componentManager;

   private final Object componentLock = new Object();

   private boolean injected = false;

   private void ensureContextWrapper() {
      if (!(baseContext == null)) {
            return;
      }
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
   }

   @Override
   public Context getContext() {
      // Example: before attach, super.getContext() is null and hasBaseContext is false, so null is
      // returned; after an attach with the fix disabled, the wrapper is returned even after
      // detach.
      if (super.getContext() == null && !hasBaseContext) {
            return null;
      }
      ensureContextWrapper();
      return baseContext;
   }

   /**
    * Returns the component manager for this fragment, creating it on first use.
    */
   public final FragmentComponentManager componentManager() {
      if (componentManager == null) {
            synchronized (componentLock) {
                // Re-checked under the lock so that concurrent first callers share one manager.
                if (componentManager == null) {
                   componentManager = createComponentManager();
                }
            }
      }
      return componentManager;
   }

   /**
    * Provided for {@link Hilt_TierManagementFragment} subclasses.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * Provided for {@link Hilt_TierManagementFragment} subclasses.
    */
   protected void injectOnce() {
      if (!injected) {
            // Set first, so the other onAttach overload or a re-entrant call skips injection.
            injected = true;
            ((TierManagementFragmentInjector) generatedComponent()).inject((TierManagementFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Lets Hilt build Hilt view models, while others fall back to the superclass factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      ensureContextWrapper();
      // Both onAttach overloads do this; whichever runs first wraps and injects, and the other
      // finds both already done.
      injectOnce();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater into a component-aware context so that views inflated for this
      // fragment can reach its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = baseContext;
      // On a repeat attach, the existing wrapper must belong to the same activity; a fragment kept
      // across activity recreation fails here with IllegalStateException.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContextWrapper();
      injectOnce();
   }
}
