/*
 * Assigns an AvailabilityMessageFactory's TextFormatter, which is held in textFormatUtils, and its
 * Resources. Each static setter overwrites one field directly and accepts null unchanged.
 */
package com.velvomex.features.checking.mrdc.ui.factory;

import android.content.res.Resources;

import com.velvomex.utils.TextFormatter;

import dagger.MembersInjector;

public abstract class KFactoryMembersInjector implements MembersInjector {

    public static void injectUtilsHelper(AvailabilityMessageFactory factory, TextFormatter textFormatUtils) {
        factory.textFormatUtils = textFormatUtils;
    }

    public static void injectResources(AvailabilityMessageFactory factory, Resources resources) {
        factory.resources = resources;
    }
}
