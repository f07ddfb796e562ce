package com.velvomex.designcomponents.cells.factory

import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import javax.inject.Inject

/**
 * Makes the two-line rows of the summary and selection screens: a title over a description.
 */
class ListViewTwoCellFactory @Inject constructor() {

    fun create(
        titleText: CharSequence,
        descriptionText: CharSequence? = null,
        onClick: (() -> Unit)? = null,
    ): ListViewTwoViewModel = ListViewTwoViewModel(
        header = titleText,
        message = descriptionText,
        clickListener = onClick,
    )
}
