/*
 * Static setter that places a Resources object into an AutoStashDisplayHelper.
 */
package com.velvomex.features.autostash.shared.utils;

import android.content.res.Resources;

import dagger.MembersInjector;

public abstract class ResourceHolderMembersInjector implements MembersInjector<AutoStashDisplayHelper> {

  public static void injectResources(AutoStashDisplayHelper instance, Resources resources) {
    // Replaces any earlier value, and null is not checked.
    instance.resources = resources;
  }
}
