/*
 * Adds Hilt injection to HomeActivity: a listener registered in the constructor casts the
 * generated component to HomeActivityInjector and injects the activity when its context is
 * available. Separately, onCreate keeps an object obtained from the component manager, but only
 * for applications that provide the generated component, and onDestroy calls into it. The
 * component manager behind generatedComponent() is created lazily, once.
 */
package com.velvomex.features.checking.home.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.a;
import dagger.hilt.android.internal.managers.h;
import dagger.hilt.internal.c;

public abstract class HomeActivityBase extends BaseActivity implements c {

	private final Object componentLock = new Object();
	/**
	 * Volatile so the double-checked locking below never hands another thread a partly built
	 * instance.
	 */
	private volatile a generatedComponentManager = null;

	private h componentManager = null;
	private boolean injected = false;

	HomeActivityBase() {
		super();
		// Registered at construction so the listener exists before the activity's context becomes
		// available and triggers inject().
		registerInjectionListener();
	}

	private void registerInjectionListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	// Only applications that provide the generated component hand out a state holder.
	private void injectIfNeeded() {
		if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
			componentManager = this.getComponentManager().b();
			if (componentManager.b()) {
				componentManager.c(this.getDefaultViewModelCreationExtras());
			}
		}
	}

	public final a getComponentManager() {
		if (generatedComponentManager == null) {
			synchronized (componentLock) {
				if (generatedComponentManager == null) {
					// Rechecked under the lock so racing threads create only one instance.
					generatedComponentManager = createComponentManager();
				}
			}
		}
		return generatedComponentManager;
	}

	protected a createComponentManager() {
		return new a(this);
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	protected void inject() {
		// Repeat callbacks become no-ops, so members are injected at most once per instance.
		if (!injected) {
			injected = true;
			// Throws ClassCastException unless the component returned by generatedComponent() implements
			// HomeActivityInjector.
			HomeActivityInjector injector = (HomeActivityInjector) generatedComponent();

			HomeActivity room = (HomeActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
			injector.inject(room);
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		injectIfNeeded();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Null when onCreate skipped setup because the application lacks the generated component.
		if (componentManager != null) {
			componentManager.a();
		}
	}
}
