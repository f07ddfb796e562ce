package com.velvomex.features.checking.registration.ui.factory

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory

/**
 * Factory responsible for constructing a long-format bottom sheet model for the registration flow.
 *
 * This factory combines a [BottomSheetContentFactory] and a [DisclosureTextFactory] to create
 * a [BottomSheetModel] that carries the disclosure text.
 *
 * @property bottomSheetModelFactory The content factory used to create the bottom sheet structure.
 * @property disclosureFactory The factory responsible for generating the disclosure text content.
 */
class BottomSheetFactory(
    private val bottomSheetModelFactory: BottomSheetContentFactory,
    private val disclosureFactory: DisclosureTextFactory,
) {

    /**
     * Builds the disclosure bottom sheet; [onUrlClick] is called when a link in it is tapped.
     */
    fun createBottomSheet(onUrlClick: (link: String) -> Unit): BottomSheetModel.LongSheet =
        bottomSheetModelFactory
            .buildSheet(
                header = "",
                body = disclosureFactory.createDisclosureText(onUrlClick),
            )

}
