/*
 * Static setters that fill the resources and spanUtils fields of a CardActivationFieldFactory
 * after it is constructed. injectSpanFormatter writes into the field named spanUtils, and neither
 * method checks for null.
 */
package com.velvomex.features.checking.cardactivation.ui.factory;

import android.content.res.Resources;

import com.velvomex.utils.span.SpanTextFormatter;

import dagger.MembersInjector;

public abstract class CardActivationHelper_MembersInjector implements MembersInjector<CardActivationFieldFactory> {
  public static void injectResources(CardActivationFieldFactory instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectSpanFormatter(CardActivationFieldFactory instance, SpanTextFormatter spanFormatter) {
    instance.spanUtils = spanFormatter;
  }
}
