/*
 * Marker for Discover entries; each implementation must be Parcelable, so entries can travel in
 * Android bundles and intents.
 */
package com.velvomex.features.invest.discover.domain.model;

import android.os.Parcelable;

public interface DiscoverItem extends Parcelable {}
