/*
 * A search-field cell whose changing state, the contacts text and a visibility flag, sits in one
 * PartialBinding object. A full bind passes the listeners plus that object, while a partial bind
 * passes only the object, whose hash serves as the content hash.
 */
package com.velvomex.referral.ui.viewmodel

import android.text.SpannableStringBuilder
import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.referral.ui.viewholder.ReferralContactSearchViewHolder

/**
 * Search item in referral contact page
 */
// Item contains partial binding
class ReferralContactSearchItem(
    layout: ReferralContactSearchViewHolder.Layouts,
    private val focusListener: (Boolean) -> Unit,
    private val textListener: ((android.text.Editable?) -> Unit)?,
    private val isSearchOnTopListener: (Boolean) -> Unit,
    builder: SpannableStringBuilder?
) : Cell<ReferralContactSearchViewHolder>(layout.layoutId, true) {

    /**
     * Starts visible with the given builder, which may be null; the fields are var, so changing
     * them changes what getContentHash reports.
     */
    private var partialBinding: PartialBinding = PartialBinding(
        builder,
        true
    )

    override fun onBind(holder: ReferralContactSearchViewHolder, position: Int) = with(holder) {
        bind(focusListener, textListener, isSearchOnTopListener, partialBinding)
    }

    override fun getContentHash() = partialBinding.hashCode()

    override fun onPartialBind(holder: ReferralContactSearchViewHolder, position: Int) =
        with(holder) {
            // Unlike onBind, no listeners are passed here, only the partial binding.
            bindPartialBinding(partialBinding)
        }

    override fun createHolder(view: View): ReferralContactSearchViewHolder {
        return ReferralContactSearchViewHolder(view)
    }

    /**
     * Partial binding of referral contact search item... contains mutable attributes of this item
     */
    data class PartialBinding(
        var contacts: SpannableStringBuilder?,
        var isVisible: Boolean
    )
}
