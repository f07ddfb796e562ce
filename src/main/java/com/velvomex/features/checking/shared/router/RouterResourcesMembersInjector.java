/*
 * Sets the Context and Resources fields of a CheckingIntentFactory, which RouterDelegateFactory
 * creates without them; each method assigns its argument as given.
 */
package com.velvomex.features.checking.shared.router;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;

public abstract class RouterResourcesMembersInjector implements MembersInjector {
  public static void injectContext(CheckingIntentFactory checkingIntentFactory, Context context) {
    checkingIntentFactory.context = context;
  }

  public static void injectResources(CheckingIntentFactory checkingIntentFactory, Resources resources) {
    checkingIntentFactory.resources = resources;
  }
}
