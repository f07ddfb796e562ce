/*
 * Injects EditSuitabilityQuestionsActivity through a Hilt activity component. The constructor
 * registers a context-available listener that calls injectActivity, which obtains the component
 * from a lazily built ActivityComponentManager and injects the subclass. onCreate then prepares
 * the SavedStateHandleHolder with default view-model creation extras, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the superclass factory with Hilt's activity factory.
 */
package com.velvomex.alnozo.ui.activity;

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

public abstract class HiltEditSuitabilityQuestionsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Built at most once, by getComponentManager under componentManagerLock. It is volatile so a
   * thread that sees a non-null value also sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes injectActivity perform injection only on its first call.
   */
  private boolean injected = false;

  HiltEditSuitabilityQuestionsActivity() {
    addContextListener();;
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initHiltViewModelExtras() {
    // Skipped when the application is not a component manager, which leaves savedStateHandleHolder
    // null; onDestroy checks for that case.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports invalid, so a valid holder keeps its existing
      // extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager getComponentManager() {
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

  @Override
  public final GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void injectActivity() {
    if (injected) {
      return;
    }
    // The flag is set before injecting, so a repeat callback returns early and a failed injection
    // is not retried. The cast requires this object to be an EditSuitabilityQuestionsActivity.
    injected = true;
    ((EditSuitabilityQuestionsActivityEntryPoint) generatedComponent()).injectEditSuitabilityQuestionsActivity((EditSuitabilityQuestionsActivity) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle sa) {
    super.onCreate(sa);
    initHiltViewModelExtras();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
