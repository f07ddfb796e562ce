/*
 * Adds Hilt setup to CheckoutActivity: the constructor registers a context-available listener that
 * injects the activity once through the generated component, cast to CheckoutActivityInjector. The
 * component manager is created lazily under a lock. After onCreate it also supplies a saved-state
 * holder, which onDestroy calls back into.
 */
package com.velvomex.features.onboarding.checkout.main.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class Hilt_CheckoutActivity extends BaseActivity implements dagger.hilt.internal.c {

    Hilt_CheckoutActivity() {
        super();
        // Registered in the constructor so the listener is already in place when the activity
        // first gets a context and dispatches to its listeners.
        registerContextListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle instance) {
        super.onCreate(instance);
        initSavedStateHandles();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // The holder stays null when the application is not a GeneratedComponentManager, so
            // this call is guarded.
            savedStateHandleHolder.a();
        }
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a second context-available callback does nothing.
            injected = true;
            ((CheckoutActivityInjector) generatedComponent()).injectCheckoutActivity((CheckoutActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }


        private h savedStateHandleHolder;

        private void initSavedStateHandles() {
            // Only an application implementing GeneratedComponentManager gets a holder; for any
            // other application the field stays null.
            if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
                    savedStateHandleHolder = getComponentManager().b();
                    // Hands the default creation extras to the holder when it reports that it needs them.
                    if (savedStateHandleHolder.b()) {
                        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
                    }
                }
        }

        protected dagger.hilt.android.internal.managers.a createComponentManager(){
    return new dagger.hilt.android.internal.managers.a(this);
}

        @Override
        public final Object generatedComponent(){
        return getComponentManager().generatedComponent();
        }

        public final dagger.hilt.android.internal.managers.a getComponentManager(){
        if(componentManager==null){
        // Double-checked locking on the volatile field, so concurrent first calls still create
        // only one manager.
        synchronized(componentLock){
        if(componentManager==null){
        componentManager=createComponentManager();
        }
        }
        }
        return componentManager;
        }

        private final Object componentLock=new Object();

        private volatile dagger.hilt.android.internal.managers.a componentManager;

        private boolean injected=false;

}
