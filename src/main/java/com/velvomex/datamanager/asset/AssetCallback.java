package com.velvomex.datamanager.asset;

/**
 * Callback interface called to request a reload from implementors
 */
public interface AssetCallback {
    /**
     * Takes no arguments; implementors decide what to reload themselves.
     */
    void reload();
}
