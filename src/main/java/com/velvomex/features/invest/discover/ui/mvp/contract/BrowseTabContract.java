/*
 * Marker interface with no members; implementing it adds no obligations.
 */
package com.velvomex.features.invest.discover.ui.mvp.contract;

public interface BrowseTabContract {
}
