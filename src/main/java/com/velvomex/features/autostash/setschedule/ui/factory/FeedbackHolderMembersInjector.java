/*
 * Fills a NextTransferFactory's resources and textFormatUtils fields after construction. Each
 * static setter assigns one field and keeps no reference, so calling one twice overwrites the
 * earlier value.
 */
package com.velvomex.features.autostash.setschedule.ui.factory;

import android.content.res.Resources;

import com.velvomex.utils.TextFormatter;

import dagger.MembersInjector;

public abstract class FeedbackHolderMembersInjector implements MembersInjector<NextTransferFactory> {
    public static void injectResources(NextTransferFactory nextTransferFactory, Resources resources) {
        nextTransferFactory.resources = resources;
    }

    public static void injectTextFormatUtils(NextTransferFactory nextTransferFactory, TextFormatter textFormatter) {
        nextTransferFactory.textFormatUtils = textFormatter;
    }
}
