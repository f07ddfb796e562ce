/*
 * Static setters write a ResponseFactory's two package-private fields directly, with no null
 * checks; each field keeps its default null until its setter runs.
 */
package com.velvomex.base.integration.factory;

import android.content.res.Resources;

import dagger.MembersInjector;

public abstract class ResponseFactoryMembersInjector implements MembersInjector<ResponseFactory> {
  public static void injectResources(ResponseFactory instance, Resources ressources) {
    instance.resources = ressources;
  }

  public static void injectErrorMapper(ResponseFactory instance,
      RequestErrorFactory errorFactory) {
    instance.errorMapper = errorFactory;
  }
}
