/*
 * Static setters that copy a text formatter, a span formatter and Resources into the matching
 * fields of a DiscountCellFactory; each assigns its argument directly, with no null check, so a
 * later call overwrites an earlier one.
 */
package com.velvomex.alnozo.ui.factory;

import android.content.res.Resources;

import com.velvomex.utils.TextFormatter;
import com.velvomex.utils.span.SpanTextFormatter;

public abstract class FactoryMembersInjector implements dagger.MembersInjector {

    /**
     * @param instance the instance of the Discount Cell Factory
     */
    public static void injectUtils(DiscountCellFactory instance, TextFormatter utils) {
        instance.textFormatUtils = utils;
    }

    public static void injectSpanFormatter(DiscountCellFactory instance, SpanTextFormatter spanTextFormatter) {
        instance.spanUtils = spanTextFormatter;
    }

    public static void injectResources(DiscountCellFactory instance, Resources resources) {
        instance.resources = resources;
    }
}
