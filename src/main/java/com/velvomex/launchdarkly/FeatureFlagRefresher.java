/*
 * Combines Refreshable and DataListener and declares a no-argument refresh.
 */
package com.velvomex.launchdarkly;

import com.velvomex.datamanager.DataListener;
import com.velvomex.datamanager.Refreshable;

public interface FeatureFlagRefresher extends Refreshable, DataListener {
   void refresh();
}
