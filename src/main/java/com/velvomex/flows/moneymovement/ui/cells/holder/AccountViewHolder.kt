/*
 * Binds one account row: an icon, a name, either trailing text or an error message, and a text
 * tint and status icon that depend on whether the account is active. setAccount sets the content
 * first and calls updateTextColors last, so the inactive state overrides the error-icon visibility
 * and image chosen earlier. Theme colors are resolved once per holder and reused on later binds.
 */
package com.velvomex.flows.moneymovement.ui.cells.holder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.flows.moneymovement.R
import com.velvomex.flows.moneymovement.databinding.BarrierTextRowBinding
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.ui.core.extensions.setTextWithLinks

class AccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = BarrierTextRowBinding.bind(itemView)

    /**
     * Resolved from the view's theme on first use and kept for the holder's lifetime, so later
     * binds skip the lookup.
     */
    private val primaryTextColor by lazy {
        itemView.resolvePrimaryColor()
    }

    private val secondaryTextColor by lazy {
        itemView.resolveSecondaryColor()
    }

    /**
     * The row's views are found by binding on itemView, so the view must be inflated from this
     * layout.
     */
    enum class Layout(@LayoutRes val id: Int) {
        DEFAULT(R.layout.barrier_text_row)
    }

    fun setAccount(
        accountIcon: IconResource,
        accountName: String,
        trailingText: String?,
        errorMessage: String?,
        isActive: Boolean,
        onClick: () -> Unit,
    ) = with(binding) {
        itemView.setOnClickListener { onClick() }
        startIcon.loadImage(accountIcon)
        // The error image is reloaded on every bind because updateTextColors swaps in the inactive
        // image, and a holder reused from an inactive row would otherwise keep that image.
        errorIcon.loadImage(
            IconResource.DrawableRes(DrawableResources.iconError)
        )
        headerTextView.setTextWithLinks(accountName)
        errorTextView.setTextOrHide(errorMessage)

        // An error takes the trailing slot: trailingText is dropped and only the error shows.
        when (errorMessage) {
            null -> {
                tertiaryText.text = trailingText
                errorIcon.visibility = View.GONE
            }
            else -> {
                tertiaryText.text = null
                errorIcon.visibility = View.VISIBLE
            }
        }
        // Runs last and may override the visibility set above; for example, isActive false with no
        // error still shows the icon, now with the inactive image, and mutes both texts.
        updateTextColors(isActive, errorMessage != null)
    }

    // Inactive accounts always show the inactive icon; active ones show the error icon only when there is an error.
    private fun BarrierTextRowBinding.updateTextColors(
        isActive: Boolean,
        halt: Boolean,
    ) {
        val textColor = if (isActive) primaryTextColor else secondaryTextColor
        headerTextView.setTextColor(textColor)
        tertiaryText.setTextColor(textColor)

        if (!isActive) {
            errorIcon.visibility = View.VISIBLE
            errorIcon.loadImage(IconResource.DrawableRes(DrawableResources.iconInactive))
        } else {
            errorIcon.visibility = if (!halt) View.GONE else View.VISIBLE
        }
    }

}

private fun View.resolvePrimaryColor(): Int {
    return context.resolveColorAttr(ThemeAttributes.attrPrimary)
}

private fun View.resolveSecondaryColor(): Int {
    return context.resolveColorAttr(ThemeAttributes.attrMuted)
}
