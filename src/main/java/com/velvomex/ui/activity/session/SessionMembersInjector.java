/*
 * Dagger member-injection helper that writes a ManifestManager into the manifestManager field of
 * an existing AppRestartHelper, replacing any prior value.
 */
package com.velvomex.ui.activity.session;

import com.velvomex.datamanager.manifest.ManifestManager;

import dagger.MembersInjector;

public abstract class SessionMembersInjector implements MembersInjector {
    public static void injectManifestManager(AppRestartHelper appRestartHelper, ManifestManager manifestManager) {
        appRestartHelper.manifestManager = manifestManager;
    }
}
