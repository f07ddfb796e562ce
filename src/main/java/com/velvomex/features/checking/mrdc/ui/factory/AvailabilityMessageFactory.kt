/*
 * Builds the confirmation dialogs shown when a check deposit cannot be made, from string resources
 * and a shared unavailable icon. Both injected fields must be set before either method is called.
 */
package com.velvomex.features.checking.mrdc.ui.factory

import android.content.res.Resources
import com.velvomex.features.checking.mrdc.MrdcStrings
import com.velvomex.features.checking.mrdc.ui.mvp.contract.DialogModel
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.utils.TextFormatter
import java.time.LocalDate
import javax.inject.Inject

class AvailabilityMessageFactory {

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var textFormatUtils: TextFormatter

    /**
     * The date is formatted by the injected formatter and passed as the argument of the
     * availability string, while the title is the fixed not-available text.
     */
    fun createAvailableOnMessage(availableOn: LocalDate): DialogModel =
        DialogModel.Confirmed(
            resources.getString(MrdcStrings.NOT_AVAILABLE),
            resources.getString(MrdcStrings.CHECK_DEPOSIT_AVAILABLE_ON, textFormatUtils.formatFullDate(availableOn)),
            DrawableResources.UNAVAILABLE_ICON
        )

    fun createUnavailableMessage(): DialogModel =
        DialogModel.Confirmed(
            resources.getString(MrdcStrings.MONTHLY_LIMIT_TITLE),
            resources.getString(MrdcStrings.CHECK_MONTHLY_LIMIT_MESSAGE),
            DrawableResources.UNAVAILABLE_ICON
        )

}
