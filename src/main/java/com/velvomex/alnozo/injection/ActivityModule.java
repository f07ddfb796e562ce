package com.velvomex.alnozo.injection;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

/**
 * The activity an older ActivityComponent (AppComponent.plus) is made for.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @ActivityScope
    Activity provideActivity() {
        return activity;
    }
}
