/*
 * Dagger members-injection helper that writes a BundlableStateHolder into the package-visible
 * singletonStateBundlable field of an existing SingletonState.
 */
package com.velvomex.base.state;

import com.velvomex.state.BundlableStateHolder;

import dagger.MembersInjector;

public abstract class StateInjector implements MembersInjector<SingletonState> {

  public static void injectStateConfig(SingletonState instance, BundlableStateHolder config) {
    instance.singletonStateBundlable = config;
  }
}
