/*
 * Builds the rows of the card's bottom sheet menu. createBottomSheet wraps the list from
 * createItems in a BottomSheetModel.DiffCellModelList. createItems assembles the rows through the
 * private per-row builders, which all go through createListItem. Titles are read from the injected
 * Resources on every call, so each build uses the resources current at that moment.
 */
package com.velvomex.features.invest.card.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.core.resources.ResourceValue
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.features.invest.card.InvestCardStrings
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.assets.DrawableResources

/**
 * Factory for creating [ListViewTwoViewModel]s and lists that contain them for populating
 * the Bottom Sheet navigation options
 */
public class BottomSheetItemFactory(
    private val resources: Resources,
) {

    /**
     * Every row is a ListViewTwoViewModel with only its start icon, header and click listener set;
     * all other properties keep the model's defaults.
     */
    private fun createListItem(
        iconRes: IconResource,
        title: CharSequence,
        clickListener: () -> Unit,
    ): ListViewTwoViewModel = ListViewTwoViewModel(
        startIcon = iconRes,
        header = title,
        clickListener = clickListener,
    )

    /**
     * The buy icon is tinted with the theme's iconTintColor attribute, while the schedule row
     * below passes no colour resource for its drawable.
     */
    private fun createBuyItem(clickListener: () -> Unit): ListViewTwoViewModel = createListItem(
        iconRes = IconResource.DrawableRes(
            DrawableResources.ic_buy,
            colorResource = ResourceValue.Attribute(ThemeAttributes.iconTintColor),
        ),
        title = resources.getString(StringResources.buy),
        clickListener = clickListener,
    )

    private fun createScheduleItem(clickListener: () -> Unit): ListViewTwoViewModel =
        createListItem(
            iconRes = IconResource.DrawableRes(DrawableResources.ic_schedule),
            title = resources.getString(InvestCardStrings.set_schedule_title),
            clickListener = clickListener,
        )

    /**
     * Returns the same rows as createItems, wrapped in the model type the bottom sheet takes.
     */
    public fun createBottomSheet(
        canBuy: Boolean,
        canSetSchedule: Boolean,
        onBuyClickListener: () -> Unit,
        onSetScheduleClickListener: () -> Unit,
    ): BottomSheetModel.DiffCellModelList = BottomSheetModel.DiffCellModelList(
        createItems(
            canBuy = canBuy,
            canSetSchedule = canSetSchedule,
            onBuyClickListener = onBuyClickListener,
            onSetScheduleClickListener = onSetScheduleClickListener,
        ),
    )

    public fun createItems(
        canBuy: Boolean,
        canSetSchedule: Boolean,
        onBuyClickListener: () -> Unit,
        onSetScheduleClickListener: () -> Unit,
    ): List<ListViewTwoViewModel> {
        // Each call builds a fresh list. It stays empty unless both canBuy and canSetSchedule are
        // true; in that case it holds two rows, with the schedule row first.
        val items = mutableListOf<ListViewTwoViewModel>()
        if (canBuy && canSetSchedule) {
            items.add(createScheduleItem(onBuyClickListener))
            items.add(createBuyItem(onSetScheduleClickListener))
        }
        return items
    }
}
