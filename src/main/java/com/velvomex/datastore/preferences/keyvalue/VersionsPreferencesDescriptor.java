/*
 * Singleton descriptor for the versions preferences store, reporting version 1; the private
 * constructor leaves INSTANCE as the only instance.
 */
package com.velvomex.datastore.preferences.keyvalue;

import com.velvomex.datastore.models.StoreDescriptor;

public final class VersionsPreferencesDescriptor implements StoreDescriptor {
    public static final VersionsPreferencesDescriptor INSTANCE = new VersionsPreferencesDescriptor();

    private VersionsPreferencesDescriptor() {
    }

    @Override
    public String name() {
        return "versions-preferences";
    }

    @Override
    public int getVersion() {
        return 1;
    }
}
