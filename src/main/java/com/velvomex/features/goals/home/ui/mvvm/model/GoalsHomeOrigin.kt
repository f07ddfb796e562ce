/*
 * Records where goals home was opened from; GoalsHomeSavedState keeps it in saved state.
 */
package com.velvomex.features.goals.home.ui.mvvm.model

internal enum class GoalsHomeOrigin { HOME, RAIL }
