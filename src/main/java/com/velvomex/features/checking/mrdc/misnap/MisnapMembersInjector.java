/*
 * Fills a MiSnapLauncher's activity and paramsFactory fields by direct assignment, with one static
 * setter per field. Each setter overwrites whatever value was there and accepts null unchanged.
 */
package com.velvomex.features.checking.mrdc.misnap;

import android.app.Activity;

import com.velvomex.features.checking.mrdc.misnap.factory.MiSnapParamsFactory;

import dagger.MembersInjector;

public abstract class MisnapMembersInjector implements MembersInjector {

    public static void injectActivity(MiSnapLauncher launcher, Activity activity) {
        launcher.activity = activity;
    }

    public static void injectParamsFactory(MiSnapLauncher launcher, MiSnapParamsFactory factory) {
        launcher.paramsFactory = factory;
    }
}
