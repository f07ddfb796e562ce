/*
 * Makes Dagger generate the singleton-scoped application component from the app, preference and
 * network modules.
 */
package com.velvomex.alnozo.injection;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component( modules = { AppModule.class,
        PreferenceModule.class,
        NetworkModule.class } )
public interface AppComponentImpl
        extends AppComponent
{
}
