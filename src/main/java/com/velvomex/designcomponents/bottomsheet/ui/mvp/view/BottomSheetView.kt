package com.velvomex.designcomponents.bottomsheet.ui.mvp.view

import androidx.fragment.app.FragmentManager

/**
 * The bottom sheet as its presenter drives it: the items it lists, and showing, dismissing,
 * refreshing and closing the sheet.
 */
interface BottomSheetView {
    fun setItems(items: List<*>)

    fun showSheet(fragmentManager: FragmentManager)

    fun dismissSheet(fragmentManager: FragmentManager)

    fun refreshSheet(fragmentManager: FragmentManager)

    fun refreshSheet()

    fun closeSheet()
}
