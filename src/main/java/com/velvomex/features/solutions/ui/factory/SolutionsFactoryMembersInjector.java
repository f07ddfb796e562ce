/*
 * Assigns a Resources instance and a SpanTextFormatter into a TileCellFactory's resources and
 * spanUtils fields. Each static method does one plain assignment, and calling it again replaces
 * the previous value.
 */
package com.velvomex.features.solutions.ui.factory;

import android.content.res.Resources;

import com.velvomex.utils.span.SpanTextFormatter;

import dagger.MembersInjector;

public abstract class SolutionsFactoryMembersInjector implements MembersInjector<TileCellFactory> {
    public static void injectResources(TileCellFactory instance, Resources resources) {
        instance.resources = resources;
    }

    public static void injectSpanFormatter(TileCellFactory instance, SpanTextFormatter spanTextFormatter) {
        instance.spanUtils = spanTextFormatter;
    }
}
