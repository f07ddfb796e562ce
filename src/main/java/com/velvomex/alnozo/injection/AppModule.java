/*
 * Supplies the application-wide Dagger bindings. Methods marked @Singleton run once per component,
 * so the context, the analytics logger and both snackbar styles are shared. The other methods run
 * on each injection, so every consumer gets its own CompositeSubscription, Handler and
 * NetPromoterScore.
 */
package com.velvomex.alnozo.injection;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MParticleLogger;
import com.velvomex.alnozo.analytics.NetPromoterScore;
import com.velvomex.alnozo.analytics.WootricNps;
import com.velvomex.util.SnackbarStyle;
import com.velvomex.util.SnackbarStyleFactory;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Application scoped dependencies
 */
@dagger.Module
public class AppModule
{
    Application application;

    public AppModule( Application application ) {
        this.application = application;
    }

    @ForApplication
    @Provides
    @Singleton
    Context provideContext() {
        return application;
    }

    @Provides
    CompositeSubscription provideCompositeSubscription() {
        return new CompositeSubscription();
    }

    @Provides
    Handler provideHandler() {
        // Every Handler is tied to the main looper whatever thread injects it, so posted work runs
        // on the UI thread.
        return new Handler( Looper.getMainLooper() );
    }

    @Provides
    @Singleton
    AnalyticLogger provideAnalyticLogger() {
        return new MParticleLogger();
    }

    @Provides
    NetPromoterScore provideNetPromoterScore() {
        return new WootricNps();
    }

    @Provides
    @Named( "empty" )
    Subscription provideEmptySubscription() {
        // "empty" gives a Subscription that is not yet unsubscribed, while "unsubscribed" gives
        // one already in that state; the qualifier decides which state a field starts in.
        return Subscriptions.empty();
    }

    @Provides
    @Named( "unsubscribed" )
    Subscription provideUnsubscribedSubscription() {
        return Subscriptions.unsubscribed();
    }

    @Provides
    @Named( "success" )
    @Singleton
    SnackbarStyle provideGreenSnackbarStyle( SnackbarStyleFactory snackbarStyleFactory ) {
        // The factory is taken from the graph, and the green style is built once and reused for
        // every "success" injection.
        return snackbarStyleFactory.makeGreen();
    }

    @Provides
    @Named( "failure" )
    @Singleton
    SnackbarStyle provideRedSnackbarStyle( SnackbarStyleFactory snackbarStyleFactory ) {
        return snackbarStyleFactory.makeRed();
    }
}
