/*
 * Carries the content of a banner row and forwards all of it to BannerViewHolder in a single full
 * bind; it has no partial bind and no content-hash override.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.BannerViewHolder

class BannerCellModel(
    layout: BannerViewHolder.Layouts = BannerViewHolder.Layouts.DEFAULT,
    visible: Boolean = true,
    header: CharSequence,
    body: CharSequence? = null,
    caption: CharSequence? = null,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: (() -> Unit)? = null,
    label: CharSequence? = null,
    onDismiss: (() -> Unit)? = null
) : Cell<BannerViewHolder>(layoutRes = layout.layoutId) {

    /**
     * The constructor parameters are copied into private properties so that bindCell can read them
     * after construction.
     */
    private val visible: Boolean = visible
    private val header = header
    private val body = body
    private val caption = caption
    private val onPrimaryClick = onPrimaryClick
    private val onSecondaryClick = onSecondaryClick
    private val label = label
    private val onDismiss = onDismiss

    fun bindCell(holder: BannerViewHolder, position: Int) {
        // Parameters map by name onto differently named holder arguments: visible feeds
        // useCompatPadding, body feeds message, caption feeds primaryCta, onSecondaryClick feeds
        // destructiveCta, and label and onDismiss feed the tertiary pair.
        holder.bind(
            useCompatPadding = visible,
            header = header,
            message = body,
            primaryCta = caption,
            listener = onPrimaryClick,
            destructiveCta = onSecondaryClick,
            tertiaryCta = label,
            tertiaryCtaClick = onDismiss
        )
    }

    override fun onBind(holder: BannerViewHolder, position: Int) = bindCell(holder, position)

    override fun createHolder(view: View) = BannerViewHolder(view)
}
