/*
 * Supplies NonInitializedHandler instances for dependency injection. Each get builds one with the
 * no-argument constructor, then has the members injector set its ManifestManager field before
 * returning it.
 */
package com.velvomex.alnozo.common;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NonInitializedHandler_Factory implements Factory<NonInitializedHandler> {
    private final MembersInjector<NonInitializedHandler> nonInitializedHandlerMembersInjector;

    public NonInitializedHandler_Factory(
            MembersInjector<NonInitializedHandler> nonInitializedHandlerMembersInjector) {
        assert nonInitializedHandlerMembersInjector != null;
        this.nonInitializedHandlerMembersInjector = nonInitializedHandlerMembersInjector;
    }

    @Override
    public NonInitializedHandler get() {
        // Injection has to follow construction, because the constructor leaves manifestManager
        // unset and isInitialized reads that field.
        return MembersInjectors.injectMembers(
                nonInitializedHandlerMembersInjector, new NonInitializedHandler());
    }

    public static Factory<NonInitializedHandler> create(
            MembersInjector<NonInitializedHandler> nonInitializedHandlerMembersInjector) {
        return new NonInitializedHandler_Factory(nonInitializedHandlerMembersInjector);
    }
}
