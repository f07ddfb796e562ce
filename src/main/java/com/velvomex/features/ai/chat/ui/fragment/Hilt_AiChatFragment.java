/*
 * Base for AiChatFragment that hands out a context wrapper built from the host context and injects
 * the fragment once through AiChatFragmentInjector on attach. It also gives layout inflation and
 * view model creation the wrapped context and a Hilt factory. Both onAttach overloads run
 * ensureContextWrapper before inject. The wrapper, once built, is reused across later attaches.
 */
package com.velvomex.features.ai.chat.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.c;

/**
 * Hilt base fragment that wires component injection for AiChatFragment.
 */
public abstract class Hilt_AiChatFragment extends BaseFragment implements c {
  private ContextWrapper contextWrapper;

  /**
   * True when FragmentGetContextFix reports the fix disabled. getContext then keeps returning the
   * wrapper even after super.getContext() becomes null.
   */
  private boolean hasBaseContext;

  private volatile g componentManager;

  private final Object componentLock = new Object();

  protected g createComponentManager() {
    return new g(this);
  }

  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final g getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built only once. A later attach keeps this first wrapper, which is what the check in
      // onAttach(Activity) compares against.
      contextWrapper = g.b(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AiChatFragmentInjector) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, matching the framework getContext, unless hasBaseContext is
    // set.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // If a wrapper exists from an earlier attach, g.d of it must be this same activity; otherwise
    // checkState throws with the retained-fragment message.
    dagger.hilt.internal.Preconditions.checkState(
        wrappedContext == null || g.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Fragment.onAttach(Context) itself calls onAttach(Activity) when an activity hosts the
    // fragment, so inject can be reached twice in one attach. The injected flag keeps it to one.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with the context from g.c, so views this fragment inflates see that
    // context instead of the plain host one.
    return inflater.cloneInContext(g.c(inflater, this));
  }

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
