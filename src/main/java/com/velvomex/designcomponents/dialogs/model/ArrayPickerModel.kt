package com.velvomex.designcomponents.dialogs.model

import com.velvomex.designcomponents.dialogs.ui.fragment.ArrayPickerFragment

/**
 * What an array picker dialog shows: its title, the items to pick from, and who hears the pick.
 */
data class ArrayPickerModel(
    val title: String,
    val items: List<String>,
    val listener: ArrayPickerFragment.Listener,
)
