/*
 * Assigns a DepositErrorModelFactory's span formatter, which is stored in the field spanUtils, and
 * its Resources. Each setter overwrites its field directly and does not reject null.
 */
package com.velvomex.features.checking.mrdc.ui.factory;

import android.content.res.Resources;

import com.velvomex.utils.span.SpanTextFormatter;

import dagger.MembersInjector;

public abstract class DepositErrorModelFactoryMembersInjector implements MembersInjector {

    public static void injectSpanFormatter(
            DepositErrorModelFactory factory,
            SpanTextFormatter spanFormatter
    ) {
        factory.spanUtils = spanFormatter;
    }

    public static void injectResources(DepositErrorModelFactory factory, Resources resources) {
        factory.resources = resources;
    }
}
