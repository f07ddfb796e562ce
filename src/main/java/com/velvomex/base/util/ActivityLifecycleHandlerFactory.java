/*
 * Dagger factory whose static newInstance builds an ActivityLifecycleHandler with its no-argument
 * constructor; its fields are filled separately.
 */
package com.velvomex.base.util;

import dagger.internal.Factory;

public abstract class ActivityLifecycleHandlerFactory implements Factory<ActivityLifecycleHandler> {

  public static ActivityLifecycleHandler newInstance() {
    return new ActivityLifecycleHandler();
  }
}
