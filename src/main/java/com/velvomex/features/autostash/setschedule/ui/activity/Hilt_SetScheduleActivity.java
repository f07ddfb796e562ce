/*
 * Base activity that wires SetScheduleActivity into its Hilt component. A context-available
 * listener registered at construction triggers a one-time member injection. onCreate attaches
 * creation extras to the component manager's saved-state holder, and onDestroy clears it. The
 * ActivityComponentManager is created lazily under a lock and shared by generatedComponent, inject
 * and the saved-state setup.
 */
package com.velvomex.features.autostash.setschedule.ui.activity;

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

public abstract class Hilt_SetScheduleActivity extends BaseActivity implements GeneratedComponentManagerHolder {
	private volatile ActivityComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	private SavedStateHandleHolder savedStateHandleHolder;

	private boolean injected = false;

	Hilt_SetScheduleActivity() {
		// Registered in the constructor so the listener is in place before any context-available
		// callback fires; inject() runs from that callback.
		registerContextListener();
	}

	private void registerContextListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	private void initSavedStateHandle() {
		// Only when the application holds a component; otherwise savedStateHandleHolder stays
		// null, which onDestroy checks for.
		if(getApplication() instanceof GeneratedComponentManager) {
			savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
			// Extras are set only when the holder reports itself invalid, so a holder that is
			// already valid keeps its state.
			if(savedStateHandleHolder.isInvalid()) {
				savedStateHandleHolder.setExtras( getDefaultViewModelCreationExtras() );
			}
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	public final ActivityComponentManager componentManager() {
		// Double-checked locking on a volatile field, so that at most one manager is created even
		// under concurrent calls.
		if(componentManager == null) {
			synchronized (componentManagerLock) {
				if(componentManager == null) {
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
		// Members are injected only once per instance
		if(!injected) {
			// Set before injecting, so a repeated call does nothing even if injection throws.
			injected = true;
			SetScheduleActivityInjector injector = (SetScheduleActivityInjector) generatedComponent();
			injector.injectActivity( (SetScheduleActivity) UnsafeCasts.unsafeCast( this ) );
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory( this, super.getDefaultViewModelProviderFactory() );
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate( savedInstanceState );
		initSavedStateHandle();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Null when initSavedStateHandle skipped setup, so it is not cleared then.
		if(savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}
}
