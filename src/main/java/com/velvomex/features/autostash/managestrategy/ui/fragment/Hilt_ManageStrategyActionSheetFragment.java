/*
 * Base bottom-sheet fragment that wires ManageStrategyActionSheetFragment into its Hilt component.
 * On attach it wraps the host context in a component-aware ContextWrapper and injects members
 * once. getContext and onGetLayoutInflater then hand out that wrapper, so lookups and inflated
 * views resolve through the fragment's component. The FragmentComponentManager is created lazily
 * and is shared by generatedComponent and inject, and the default ViewModel factory is wrapped so
 * Hilt view models can be built.
 */
package com.velvomex.features.autostash.managestrategy.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ManageStrategyActionSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
	/**
	 * Cached wrapper around the attach context, built once by initializeContext.
	 * onAttach(Activity) also reads it to catch a reattachment to a different activity.
	 */
	private ContextWrapper componentContext;

	/**
	 * True when the get-context fix is reported disabled; getContext then keeps returning the
	 * wrapper even after super.getContext() becomes null.
	 */
	private boolean contextInjected;

	private volatile FragmentComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	private boolean injected = false;

	/**
	 * Package-private, so only subclasses in this package exist; inject assumes the instance is a
	 * ManageStrategyActionSheetFragment.
	 */
	Hilt_ManageStrategyActionSheetFragment() {
	}

	private void initializeContext() {
		if(componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper( super.getContext(), this );
			contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext() );
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	public final FragmentComponentManager componentManager() {
		// Double-checked locking: the volatile read skips the lock once the manager is set, and
		// the second check inside the lock stops two threads from each creating a manager.
		if(componentManager == null) {
			synchronized (componentManagerLock) {
				if(componentManager == null) {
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
		// Members are injected only once per instance
		if(!injected) {
			// The flag is set before injecting, so when both onAttach overloads run the members
			// are injected only once.
			injected = true;
			ManageStrategyFragmentInjector injector = (ManageStrategyFragmentInjector) generatedComponent();
			injector.injectFragment( (ManageStrategyActionSheetFragment) UnsafeCasts.unsafeCast( this ) );
		}
	}

	@Override
	public Context getContext() {
		// Returns null while detached unless contextInjected is true.
		if(super.getContext() == null && !contextInjected) {
			return null;
		}
		initializeContext();
		return componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory() );
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach( context );
		initializeContext();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater( savedInstanceState );
		// Clones the inflater onto a component-aware wrapper so views inflated for this fragment
		// can reach its component.
		return inflater.cloneInContext( FragmentComponentManager.createContextWrapper( inflater, this ) );
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach( activity );
		ContextWrapper wrapper = componentContext;
		// A wrapper cached by an earlier attach must belong to this same activity, otherwise
		// checkState fails with this message, because the cached wrapper would still point at the
		// old activity.
		Preconditions.checkState( wrapper == null || FragmentComponentManager.findActivity( wrapper ) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained." );
		initializeContext();
		inject();
	}
}
