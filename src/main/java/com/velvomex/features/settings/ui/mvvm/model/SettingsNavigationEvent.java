package com.velvomex.features.settings.ui.mvvm.model;

import com.velvomex.android.navigation.flow.FlowStep;

/**
 * Interface for Settings navigation events that can occur within the flow
 */
public interface SettingsNavigationEvent extends FlowStep {
}
