/*
 * Builds the checking glossary dialog state from resource title and description strings, with
 * CheckingLayoutIds.layoutMain as its definition image and enabled set to false.
 */
package com.velvomex.features.checking.shared.ui.factory

import android.content.res.Resources
import com.velvomex.base.factory.DialogFactory
import com.velvomex.features.checking.design.CheckingLayoutIds
import com.velvomex.features.checking.shared.StringIds
import com.velvomex.utils.ui.GlossaryState

class CheckingDialogFactory(
    private val factory: DialogFactory,
    private val resources: Resources,
) {

    fun buildDialog(): GlossaryState {
        return factory.createGlossaryDialog(
            word = resources.getString(StringIds.dialogTitle),
            definition = resources.getString(StringIds.dialogDescription),
            definitionImageId = CheckingLayoutIds.layoutMain,
            enabled = false,
        )
    }
}
