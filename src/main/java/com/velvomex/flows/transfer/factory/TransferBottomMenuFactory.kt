/*
 * Builds the transfer bottom-sheet option menu from string and drawable resources. The menu has a
 * title and two rows, add cash first and move money second. Each row passes the caller's callback
 * through unchanged as its listener, and every string is read from the injected Resources each
 * time buildMenu runs.
 */
package com.velvomex.flows.transfer.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.core.resources.ResourceValue
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.flows.transfer.TransferStringIds
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.assets.DrawableResources

class TransferBottomMenuFactory(
    private val resources: Resources
) {
    fun buildMenu(
        onAddCashClick: () -> Unit,
        onMoveMoneyClick: () -> Unit
    ): BottomSheetModel.OptionMenu = BottomSheetModel.OptionMenu(
        title = resources.getString(TransferStringIds.transferMenuTitle),
        options = listOf(addCashItem(onAddCashClick), moveMoneyItem(onMoveMoneyClick))
    )

    /**
     * The add-cash icon is tinted from a theme attribute, so its colour resolves against the
     * active theme rather than a fixed colour.
     */
    private fun addCashItem(onClick: () -> Unit) = BottomSheetModel.OptionMenu.OptionMenuItem.ListViewTwo(
        title = resources.getString(TransferStringIds.addCashTitle),
        message = resources.getString(TransferStringIds.addCashMessage),
        icon = IconResource.DrawableRes(
            drawableRes = DrawableResources.addCashIcon,
            colorResource = ResourceValue.Attribute(ThemeAttributes.addCashIconColor)
        ),
        listener = onClick
    )

    /**
     * No colour resource is passed here, unlike the add-cash row.
     */
    private fun moveMoneyItem(onClick: () -> Unit) = BottomSheetModel.OptionMenu.OptionMenuItem.ListViewTwo(
        title = resources.getString(TransferStringIds.moveMoneyTitle),
        message = resources.getString(TransferStringIds.moveMoneyMessage),
        icon = IconResource.DrawableRes(drawableRes = DrawableResources.moveMoneyIcon),
        listener = onClick
    )
}
