/*
 * Contract for loading, reading, changing the tier of and observing settings; each
 * Continuation-taking method follows the Kotlin suspend calling convention.
 */
package com.velvomex.features.settings.domain;

import com.velvomex.api.alnozo.model.platformtiers.PlatformTier;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public interface SettingsRepository {

    Object refreshSettings(Continuation continuation);

    Object fetchCurrentSettings(Continuation continuation);

    Object updateTier(PlatformTier target, Continuation continuation);

    Flow observeSettings(CoroutineScope scope);
}
