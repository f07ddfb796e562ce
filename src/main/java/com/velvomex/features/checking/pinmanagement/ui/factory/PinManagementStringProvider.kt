/*
 * Looks up the pin management screen title from the injected Resources and returns it as a
 * CharSequence for the UI to display.
 */
package com.velvomex.features.checking.pinmanagement.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import javax.inject.Inject

/**
 * Provides string resources for the Pin Management feature.
 */
class PinManagementStringProvider @Inject constructor(private val resources: Resources) {

    internal fun getTitle(): CharSequence = resources.getString(CommonStrings.pinManagementTitle)
}
