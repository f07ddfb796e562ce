/*
 * Static setters that store a Context and Resources directly into AutoStashResourceHelper's
 * fields. Each call overwrites the previous value, and null is accepted as is.
 */
package com.velvomex.features.autostash.shared.utils;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;

public abstract class ContextHolderMembersInjector implements MembersInjector<AutoStashResourceHelper> {

  public static void injectContext(AutoStashResourceHelper instance, Context context) {
    // The Context is assigned as passed.
    instance.context = context;
  }

  public static void injectResources(AutoStashResourceHelper instance, Resources resources) {
    instance.resources = resources;
  }
}
