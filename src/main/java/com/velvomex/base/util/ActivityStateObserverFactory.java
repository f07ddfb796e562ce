package com.velvomex.base.util;

import dagger.internal.Factory;

/**
 * Returns an observer that is not yet subscribed. Subscription happens during member injection.
 */
public abstract class ActivityStateObserverFactory implements Factory<ActivityStateObserver> {

  public static ActivityStateObserver newInstance() {
    return new ActivityStateObserver();
  }
}
