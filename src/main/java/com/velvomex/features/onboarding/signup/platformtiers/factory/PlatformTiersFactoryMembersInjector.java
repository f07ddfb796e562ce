/*
 * Static helpers in Dagger's members-injection style that write a Resources and a
 * SpanTextFormatter into the fields of an existing FootNotesFormatter. A null instance throws
 * NullPointerException, while a null value is stored as it is.
 */
package com.velvomex.features.onboarding.signup.platformtiers.factory;

import android.content.res.Resources;

import com.velvomex.utils.span.SpanTextFormatter;

import dagger.MembersInjector;

public abstract class PlatformTiersFactoryMembersInjector implements MembersInjector {
    public static void injectResources(FootNotesFormatter instance, Resources resources) {
        instance.resources = resources;
    }

    public static void injectSpanFormatter(FootNotesFormatter instance, SpanTextFormatter spanFormatter) {
        instance.spanUtils = spanFormatter;
    }
}
