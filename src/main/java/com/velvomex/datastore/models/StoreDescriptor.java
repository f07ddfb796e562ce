/*
 * Identifies a store by name and declares its version number.
 */
package com.velvomex.datastore.models;

public interface StoreDescriptor {
    String name();

    int getVersion();
}
