/*
 * Acts as the Hilt base for the poison pill activity. It lazily creates one
 * ActivityComponentManager, uses that manager's component to inject fields as soon as the activity
 * has a context, and routes default ViewModel creation through Hilt's activity factory. The
 * constructor registers the injection listener, and inject() runs the component's injectActivity
 * at most once. onCreate and onDestroy set up and clear the saved-state holder that the component
 * manager supplies for ViewModels.
 */
package com.velvomex.features.poisonpill.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PoisonPillBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked creation in componentManager() publishes a fully built manager
   * to other threads, and only one manager is ever created.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private SavedStateHandleHolder viewModelExtensionComponentBuilder;

  /**
   * Set before the component is fetched, so a second inject() call, even a re-entrant one, does
   * nothing.
   */
  private boolean injected = false;

  PoisonPillBaseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // AndroidX fires context-available listeners at the start of onCreate, so the fields are
    // injected before any subclass code that runs after super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the component does not implement PoisonPillActivityInjector;
      // the unsafe cast below likewise assumes this object is a PoisonPillActivity.
      PoisonPillActivityInjector injector = (PoisonPillActivityInjector) generatedComponent();
      injector.injectActivity(UnsafeCasts.<PoisonPillActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Runs only when the Application hosts a Hilt component; otherwise the holder stays null and
    // onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      viewModelExtensionComponentBuilder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder is invalid, so a holder that is already valid keeps
      // its current extras.
      if (viewModelExtensionComponentBuilder.isInvalid()) {
        viewModelExtensionComponentBuilder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (viewModelExtensionComponentBuilder != null) {
      viewModelExtensionComponentBuilder.clear();
    }
  }
}
