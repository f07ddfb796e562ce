/*
 * Describes one store through the StoreDescriptor contract: a single shared INSTANCE (the
 * constructor is private) that reports the fixed name "theme-preferences" and version 2.
 */
package com.velvomex.theme.datastore;

import com.velvomex.datastore.models.StoreDescriptor;

public final class ThemePreferencesDataStore implements StoreDescriptor {

    public static final ThemePreferencesDataStore INSTANCE = new ThemePreferencesDataStore();

    private ThemePreferencesDataStore() {}

    @Override
    public String name() {
        return "theme-preferences";
    }

    @Override
    public int getVersion() {
        return 2;
    }

}
