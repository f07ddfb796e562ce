/*
 * Dagger members-injection helper: injectResources writes the given Resources directly into the
 * resolver's resources field, without checks.
 */
package com.velvomex.features.learn.util;

import android.content.res.Resources;

import dagger.MembersInjector;

public abstract class LearnResourcesInjector implements MembersInjector
{
  public static void injectResources(LearnImageUrlResolver instance, Resources resources) {
    instance.resources = resources;
  }
}
