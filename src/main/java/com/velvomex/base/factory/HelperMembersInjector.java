/*
 * Writes three collaborators into fields of a DialogButtonFactory, one static method each. The
 * method names differ from the fields they set: injectListener writes contactUtil and
 * injectNavigator writes webViewModels.
 */
package com.velvomex.base.factory;

import android.content.res.Resources;

import com.velvomex.router.util.DestinationRegistry;
import com.velvomex.utils.ContactUtil;

import dagger.MembersInjector;

public abstract class HelperMembersInjector implements MembersInjector<DialogButtonFactory> {
    public static void injectListener(DialogButtonFactory instance, ContactUtil contactUtil) {
        instance.contactUtil = contactUtil;
    }

    public static void injectResources(DialogButtonFactory instance, Resources resources) {
        instance.resources = resources;
    }

    public static void injectNavigator(DialogButtonFactory instance, DestinationRegistry webViewModels) {
        instance.webViewModels = webViewModels;
    }
}
