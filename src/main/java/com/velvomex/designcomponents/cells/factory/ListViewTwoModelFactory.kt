package com.velvomex.designcomponents.cells.factory

import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.designcomponents.cells.holder.ButtonViewHolder
import com.velvomex.designcomponents.cells.holder.ListViewTwoViewHolder
import com.velvomex.designcomponents.cells.model.ButtonCellModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel

/**
 * Every builder uses ListViewTwoViewHolder.Layout.DEFAULT except createListViewTwoWithStatus,
 * which lets the caller choose the layout.
 */
class ListViewTwoModelFactory {

    /**
     * Creates a ListViewTwoViewModel with the given parameters.
     *
     * @param header The header text to display
     * @param description Optional description text
     * @param leadingIcon Optional icon to display at the start
     * @param onClick Optional click listener
     * @param isEnabled Whether the action is enabled
     * @param showDivider Whether to show a bottom divider. Defaults to false.
     */
    fun createListViewTwoModel(
        header: CharSequence,
        description: CharSequence? = null,
        leadingIcon: IconResource? = null,
        onClick: (() -> Unit)? = null,
        isEnabled: Boolean = true,
        showDivider: Boolean = false,
    ): ListViewTwoViewModel {
        // The model has no divider, so showDivider is not forwarded. The ending is always Empty.
        return ListViewTwoViewModel(
            layouts = ListViewTwoViewHolder.Layout.DEFAULT,
            header = header,
            message = description,
            startIcon = leadingIcon,
            endViewModel = ListViewTwoViewModel.EndViewModel.Empty,
            isEnabled = isEnabled,
            clickListener = onClick,
        )
    }

    /**
     * Creates a ListViewTwoViewModel with an Ending containing a primary CTA button.
     *
     * @param header The header text to display
     * @param description Optional description text
     * @param ctaText The text for the ending button
     * @param ctaListener Callback when the ending CTA button is clicked
     * @param leadingIcon Optional icon to display at the start
     * @param isEnabled Whether the action is enabled
     */
    fun createListViewTwoWithCta(
        header: CharSequence,
        description: CharSequence?,
        ctaText: CharSequence,
        ctaListener: () -> Unit,
        leadingIcon: IconResource? = null,
        isEnabled: Boolean = true,
    ): ListViewTwoViewModel {
        // No row onClick is passed, so ctaListener on the button is the only click handler set
        // here. isEnabled goes to the row, not the button model. description has no default, so
        // callers must pass it, even as null.
        return ListViewTwoViewModel(
            layouts = ListViewTwoViewHolder.Layout.DEFAULT,
            header = header,
            message = description,
            startIcon = leadingIcon,
            endViewModel = ListViewTwoViewModel.EndViewModel.Cta(
                buttonViewModel = ButtonCellModel(
                    layout = ButtonViewHolder.Layout.PRIMARY_SMALL_BUTTON,
                    text = ctaText,
                    onClick = ctaListener,
                ),
            ),
            isEnabled = isEnabled,
        )
    }

    /**
     * Creates a ListViewTwoViewModel with an Ending containing a secondary CTA button.
     *
     * @param header The header text to display
     * @param description Optional description text
     * @param ctaText The text for the ending button
     * @param ctaListener Callback when the ending CTA button is clicked
     * @param leadingIcon Optional icon to display at the start
     * @param isEnabled Whether the action is enabled
     */
    fun createListViewTwoWithSecondaryCta(
        header: CharSequence,
        description: CharSequence?,
        ctaText: CharSequence,
        ctaListener: () -> Unit,
        leadingIcon: IconResource? = null,
        isEnabled: Boolean = true,
    ): ListViewTwoViewModel {
        // This matches createListViewTwoWithCta except that the button uses
        // SECONDARY_SMALL_BUTTON. Keep the two in step when changing either.
        return ListViewTwoViewModel(
            layouts = ListViewTwoViewHolder.Layout.DEFAULT,
            header = header,
            message = description,
            startIcon = leadingIcon,
            endViewModel = ListViewTwoViewModel.EndViewModel.Cta(
                buttonViewModel = ButtonCellModel(
                    layout = ButtonViewHolder.Layout.SECONDARY_SMALL_BUTTON,
                    text = ctaText,
                    onClick = ctaListener,
                ),
            ),
            isEnabled = isEnabled,
        )
    }

    /**
     * Creates a ListViewTwoViewModel with an Ending containing a status tag.
     *
     * @param header The header text to display
     * @param description Optional description text
     * @param status The status to display
     * @param onClick Optional click listener for the entire row
     * @param leadingIcon Optional icon to display at the start
     * @param isEnabled Whether the action is enabled
     * @param layout The layout variant to use (defaults to DEFAULT)
     */
    fun createListViewTwoWithStatus(
        header: CharSequence,
        description: CharSequence?,
        status: ListViewTwoViewModel.EndViewModel.StatusTag.Status,
        onClick: (() -> Unit)? = null,
        leadingIcon: IconResource? = null,
        isEnabled: Boolean = true,
        layout: ListViewTwoViewHolder.Layout = ListViewTwoViewHolder.Layout.DEFAULT,
    ): ListViewTwoViewModel {
        // Unlike the CTA builders, the status tag carries no click handler, so onClick is attached
        // to the whole row instead.
        return ListViewTwoViewModel(
            layouts = layout,
            header = header,
            message = description,
            startIcon = leadingIcon,
            endViewModel = ListViewTwoViewModel.EndViewModel.StatusTag(
                status = status,
            ),
            isEnabled = isEnabled,
            clickListener = onClick,
        )
    }

    /**
     * A label-and-value row; with a listener, an info tooltip ends the row.
     */
    fun create(
        label: CharSequence,
        description: CharSequence?,
        infoTooltipListener: (() -> Unit)? = null,
    ): ListViewTwoViewModel = ListViewTwoViewModel(
        header = label,
        message = description,
        endViewModel = infoTooltipListener?.let { ListViewTwoViewModel.EndViewModel.Tooltip(it) }
            ?: ListViewTwoViewModel.EndViewModel.Empty,
    )
}
