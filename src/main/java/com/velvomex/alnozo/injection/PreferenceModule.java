/*
 * Binds PreferenceManager and UserPreferences as @Singleton objects, each constructed from the
 * @ForApplication Context, so within one component every injection site receives the same instance
 * of each.
 */
package com.velvomex.alnozo.injection;

import android.content.Context;

import com.velvomex.alnozo.common.PreferenceManager;
import com.velvomex.alnozo.common.UserPreferences;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PreferenceModule {

    @Provides
    @Singleton
    PreferenceManager providesPreferenceManager(@ForApplication final Context context) {
        return new PreferenceManager(context);
    }

    @Provides
    @Singleton
    UserPreferences providesUserPreferences(@ForApplication final Context context) {
        return new UserPreferences(context);
    }
}
