/*
 * Singleton descriptor naming the user preferences store and giving its version; the private
 * constructor keeps INSTANCE the only object.
 */
package com.velvomex.datamanager.user.datastore;

import com.velvomex.datastore.models.StoreDescriptor;

public final class UserPreferencesDescriptor implements StoreDescriptor {
    public static final UserPreferencesDescriptor INSTANCE = new UserPreferencesDescriptor();

    private UserPreferencesDescriptor() {
    }

    @Override
    public String name() {
        return "user-preferences";
    }

    @Override
    public int getVersion() {
        return 1;
    }
}
