/*
 * Base activity that fills a DiversificationAnalysisActivity's dependencies from a component
 * manager built on first use. The constructor registers a context-available listener, so inject()
 * runs once the activity has a context, and the injected flag keeps any later call from injecting
 * again. onCreate then takes extrasHolder from the same manager, and onDestroy calls its a() when
 * it was set. View models come from the superclass factory, wrapped by
 * DefaultViewModelFactories.getActivityFactory.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class Hilt_DiversificationAnalysisActivity extends BaseActivity implements dagger.hilt.internal.c {
    private h extrasHolder;
    private volatile dagger.hilt.android.internal.managers.a generatedComponentManager;
    /**
     * Guards the first creation in componentManager(). Because the field is volatile, later calls
     * can skip the lock once the manager is set.
     */
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_DiversificationAnalysisActivity() {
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

    /**
     * Returns early when the Application is not a GeneratedComponentManager. extrasHolder then stays
     * null, which onDestroy allows for.
     */
    private void initExtrasHolder() {
        if (!(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            return;
        }

        extrasHolder = componentManager().b();

        if (extrasHolder.b()) {
            extrasHolder.c(getDefaultViewModelCreationExtras());
        }
    }

    public final dagger.hilt.android.internal.managers.a componentManager() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    /**
     * componentManager() calls this at most once per instance, and only while holding
     * componentManagerLock.
     */
    protected dagger.hilt.android.internal.managers.a createComponentManager() {
        return new dagger.hilt.android.internal.managers.a(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting. A repeated or re-entrant call therefore does
            // nothing, and a failed injection is not retried.
            injected = true;
            ((DiversificationAnalysisActivitySubcomponent) generatedComponent()).inject(((DiversificationAnalysisActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, creating the manager on first use.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initExtrasHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.a();
        }
    }
}
