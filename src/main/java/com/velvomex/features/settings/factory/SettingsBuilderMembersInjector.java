/*
 * Static setters that write a Resources and a SpanTextFormatter into a FootNoteFactory's fields.
 * Each call overwrites the field, and the formatter is stored in the field named spanUtils.
 */
package com.velvomex.features.settings.factory;

import android.content.res.Resources;

import com.velvomex.utils.span.SpanTextFormatter;

import dagger.MembersInjector;

public abstract class SettingsBuilderMembersInjector implements MembersInjector<FootNoteFactory> {

   public static  void injectResources(FootNoteFactory instance, Resources resources) {
      instance.resources = resources;
   }

   public static  void injectSpanFormatter(FootNoteFactory instance, SpanTextFormatter spanFormatter) {
      instance.spanUtils = spanFormatter;
   }
}
