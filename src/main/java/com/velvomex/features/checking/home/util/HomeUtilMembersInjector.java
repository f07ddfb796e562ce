/*
 * Puts a SpanTextFormatter into the spanUtils field of an existing ContentTextFormatter by direct
 * assignment.
 */
package com.velvomex.features.checking.home.util;

import com.velvomex.utils.span.SpanTextFormatter;

public abstract class HomeUtilMembersInjector implements dagger.MembersInjector {

  public static void injectSpanProvider(ContentTextFormatter instance, SpanTextFormatter spanUtils) {
    instance.spanUtils = spanUtils;
  }
}
