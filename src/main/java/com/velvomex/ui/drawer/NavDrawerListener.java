/*
 * Callback that receives the NavDrawerEntryType of a tapped drawer row.
 */
package com.velvomex.ui.drawer;

public interface NavDrawerListener {
    void onNavEntrySelected(NavDrawerEntryType type);
}
