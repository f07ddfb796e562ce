/*
 * Static setters that write injected dependencies straight into PlasticValidatorFactory's fields,
 * one setter per field, storing whatever value is passed without checks.
 */
package com.velvomex.features.plastic.ui.factory;

import android.content.res.Resources;

import com.velvomex.utils.factory.PredicateFactory;

import dagger.MembersInjector;

public abstract class PlasticFactoryMembersInjector implements MembersInjector {
  public static void injectFactoryDependency(PlasticValidatorFactory instance,
      PredicateFactory factoryDependency) {
    instance.predicateFactory = factoryDependency;
  }

  public static void injectResources(PlasticValidatorFactory instance, Resources resources) {
    instance.resources = resources;
  }
}
