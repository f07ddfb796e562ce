/*
 * Serves as the Hilt base for the transaction details screen. It builds its component manager
 * lazily, injects the activity once its context becomes available, and ties a
 * SavedStateHandleHolder to the activity lifecycle. The constructor registers the injection
 * listener; onCreate then sets up the holder, and onDestroy clears it.
 */
package com.velvomex.features.checking.transactions.ui.activity;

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

public abstract class HiltTransactionDetailsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
	private final Object componentManagerLock = new Object();

	private volatile ActivityComponentManager componentManager;

	private SavedStateHandleHolder lifecycleHelper;

	private boolean injected;

	/**
	 * The constructor is package-private, and injectActivity casts this to
	 * TransactionDetailsActivity, so the instance is expected to be that subclass.
	 */
	HiltTransactionDetailsActivity() {
		this.injected = false;
		registerContextListener();
	}

	private void registerContextListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				injectActivity();
			}
		});
	}

	/**
	 * The holder is fetched only when the application is a GeneratedComponentManager; otherwise
	 * lifecycleHelper stays null, which is why onDestroy checks it. Extras are set only while the
	 * holder reports itself invalid.
	 */
	private void initLifecycleHelper() {
		if (getApplication() instanceof GeneratedComponentManager
				&& (lifecycleHelper = componentManager().getSavedStateHandleHolder()).isInvalid()) {
			lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
		}
	}

	/**
	 * Uses double-checked locking: the volatile field makes a manager created on one thread
	 * visible to others, and the lock ensures at most one is created.
	 */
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

	/**
	 * The injected flag keeps later context-available callbacks from injecting twice. The
	 * component must implement TransactionDetailsActivityInjector, or the cast throws
	 * ClassCastException.
	 */
	protected void injectActivity() {
		if (!injected) {
			injected = true;
			((TransactionDetailsActivityInjector) generatedComponent())
					.injectTransactionDetailsActivity((TransactionDetailsActivity) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory in Hilt's activity factory, so Hilt-aware view models get
		// their dependencies.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs after super.onCreate, so the default view-model creation extras exist before
		// they are copied into the holder.
		initLifecycleHelper();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (lifecycleHelper != null) {
			lifecycleHelper.clear();
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}
}
