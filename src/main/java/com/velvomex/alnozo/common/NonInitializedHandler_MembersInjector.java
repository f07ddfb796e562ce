/*
 * Fills NonInitializedHandler's manifestManager field from a provider, which is how the handler
 * gets its dependency after the no-argument constructor runs.
 */
package com.velvomex.alnozo.common;

import com.velvomex.alnozo.api.service.ManifestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NonInitializedHandler_MembersInjector implements MembersInjector<NonInitializedHandler> {
    private final Provider<ManifestManager> manifestManagerProvider;

    public NonInitializedHandler_MembersInjector(Provider<ManifestManager> manifestManagerProvider) {
        assert manifestManagerProvider != null;
        this.manifestManagerProvider = manifestManagerProvider;
    }

    public static MembersInjector<NonInitializedHandler> create(Provider<ManifestManager> manifestManagerProvider) {
        return new NonInitializedHandler_MembersInjector(manifestManagerProvider);
    }

    @Override
    public void injectMembers(NonInitializedHandler instance) {
        // Rejects a null target with an explicit message instead of failing on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.manifestManager = manifestManagerProvider.get();
    }

    /**
     * Static variant that sets the same field from the given provider, without the null check or
     * an injector instance.
     */
    public static void injectManifestManager(NonInitializedHandler instance, Provider<ManifestManager> manifestManagerProvider) {
        instance.manifestManager = manifestManagerProvider.get();
    }
}
