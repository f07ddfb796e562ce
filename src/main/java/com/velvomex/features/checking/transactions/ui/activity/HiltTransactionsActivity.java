/*
 * Serves as the Hilt base for the transactions list screen, built the same way as the details
 * base. The component manager is created lazily under a lock, and injection runs once when the
 * context becomes available. A SavedStateHandleHolder is set up in onCreate and cleared in
 * onDestroy.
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

public abstract class HiltTransactionsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
	private final Object componentManagerLock = new Object();

	private volatile ActivityComponentManager componentManager;

	private SavedStateHandleHolder lifecycleHelper;

	private boolean injected;

	/**
	 * injectActivity casts this to TransactionsActivity, so subclasses are expected to be that
	 * type. The constructor registers the listener before any context exists.
	 */
	HiltTransactionsActivity() {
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
	 * The assignment inside the condition runs only when the application is a
	 * GeneratedComponentManager. If it is not, lifecycleHelper stays null and onDestroy skips
	 * clearing it.
	 */
	private void initLifecycleHelper() {
		if (getApplication() instanceof GeneratedComponentManager
				&& (lifecycleHelper = componentManager().getSavedStateHandleHolder()).isInvalid()) {
			lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
		}
	}

	/**
	 * The volatile field plus the second null check inside the lock ensures only one
	 * ActivityComponentManager is created, even if two threads call this at once.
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
	 * The flag is set before injection so that repeated context callbacks do nothing. A component
	 * that is not a TransactionsActivityInjector fails the cast.
	 */
	protected void injectActivity() {
		if (!injected) {
			injected = true;
			((TransactionsActivityInjector) generatedComponent())
					.injectTransactionsActivity((TransactionsActivity) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initLifecycleHelper();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check covers the case where initLifecycleHelper never assigned the holder.
		if (lifecycleHelper != null) {
			lifecycleHelper.clear();
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}
}
