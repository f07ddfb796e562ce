/*
 * Serves as the Hilt base for ReferralActivity: it injects the activity's members once, from the
 * activity component, when a context becomes available, and ties Hilt's ViewModel factory and
 * saved-state holder to the activity lifecycle. The component manager is built lazily under a lock
 * and shared by generatedComponent, inject and the ViewModel setup. onCreate fetches the
 * SavedStateHandleHolder after super.onCreate, and onDestroy clears it, so the holder lasts
 * exactly as long as the activity.
 */
package com.velvomex.referral.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReferralActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Set in onCreate only when the application holds a Hilt component; otherwise it stays null,
     * which onDestroy checks before clearing.
     */
    private SavedStateHandleHolder lifecycleManager;
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_ReferralActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ReferralActivity.this.inject();
            }
        });
    }

    // Hands the creation extras to the holder only when the application hosts a Hilt component.
    private void initHiltViewModel() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.lifecycleManager = holder;
            if (holder.isInvalid()) {
                this.lifecycleManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field: the first caller builds the manager inside
        // the lock, and later callers return it without locking.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // Makes injection run at most once per instance, even if the listener or a subclass calls
        // inject again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ReferralActivityInjector) generatedComponent()).injectReferralActivity((ReferralActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initHiltViewModel();
    }

    @Override
    protected void onDestroy() {
        // The holder is cleared only if onCreate actually set one.
        super.onDestroy();
        SavedStateHandleHolder holder = this.lifecycleManager;
        if (holder != null) {
            holder.clear();
        }
    }
}
