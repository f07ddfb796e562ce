/*
 * Builds an OptionPickerModel from a title, option texts and selected index, with a listener that
 * defaults to null.
 */
package com.velvomex.designcomponents.dialogs.factory

import com.velvomex.designcomponents.dialogs.model.OptionPickerModel

class OptionPickerModelFactory {
    fun create(title: CharSequence, options: List<CharSequence>, selectedIndex: Int, listener: ((Int) -> Unit)? = null) =
        OptionPickerModel(title, options, selectedIndex, listener)
}
