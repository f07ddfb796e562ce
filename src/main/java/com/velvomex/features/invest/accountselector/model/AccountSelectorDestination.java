/*
 * Marker type that extends FlowStep and declares nothing of its own.
 */
package com.velvomex.features.invest.accountselector.model;

import com.velvomex.android.navigation.flow.FlowStep;

public interface AccountSelectorDestination extends FlowStep {
}
