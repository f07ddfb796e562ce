/*
 * Fills the two fields of AppetizerUriBuilder that its constructor leaves unset: the external
 * RouteUriBuilder and the Android Resources. Each method only assigns its argument, with no null
 * check, and the two can run in either order.
 */
package com.velvomex.features.checking.shared.appetizer;

import android.content.res.Resources;

import com.velvomex.router.RouteUriBuilder;

import dagger.MembersInjector;

public abstract class AppetizerMembersInjector implements MembersInjector {

    public static void injectExternalUriBuilder(AppetizerUriBuilder appetizerUriBuilder, RouteUriBuilder routeUriBuilder) {
        appetizerUriBuilder.externalUriBuilder = routeUriBuilder;
    }

    public static void injectResources(AppetizerUriBuilder appetizerUriBuilder, Resources resources) {
        appetizerUriBuilder.resources = resources;
    }
}
