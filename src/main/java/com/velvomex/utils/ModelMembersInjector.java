/*
 * Static setters that write a Context, AppSettings, IntentUtils and Resources straight into the
 * matching ContactUtil fields, with no checks; injectLocale fills intentUtils. Each call
 * overwrites whatever that field held before.
 */
package com.velvomex.utils;

import android.content.Context;
import android.content.res.Resources;

public abstract class ModelMembersInjector implements dagger.MembersInjector {
    public static void injectContext(ContactUtil instance, Context context) {
        instance.context = context;
    }

    public static void injectSettings(ContactUtil instance, AppSettings settings) {
        instance.settings = settings;
    }

    public static void injectLocale(ContactUtil instance, IntentUtils localeUtils) {
        instance.intentUtils = localeUtils;
    }

    public static void injectResources(ContactUtil instance, Resources resources) {
        instance.resources = resources;
    }
}
