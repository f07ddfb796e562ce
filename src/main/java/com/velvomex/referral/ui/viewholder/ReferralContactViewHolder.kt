/*
 * Fills a contact card row from a ReferralContactModel. The name and contact info go into the
 * caption and title, and the action button gets a fixed label and calls the click callback. An
 * initials icon is drawn from the name's first letter. The nullable showInitialContactInfo decides
 * which of the icon and subtitle are shown.
 */
package com.velvomex.referral.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.referral.ReferralLayoutIds
import com.velvomex.referral.ReferralStringIds
import com.velvomex.referral.databinding.ReferralCardBinding
import com.velvomex.referral.integration.model.ReferralContactModel
import java.util.Locale

class ReferralContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(val layoutId: Int) {
        DEFAULT(ReferralLayoutIds.cardLayout)
    }

    private val binding = ReferralCardBinding.bind(itemView)

    fun bind(
        model: ReferralContactModel,
        showInitialContactInfo: Boolean?,
        clickListener: () -> Unit,
    ) {
        binding.captionText.text = model.contactName
        binding.titleText.text = model.contactInfo

        binding.actionButton.text = binding.root.resources.getString(ReferralStringIds.contactActionText)
        // The button is enabled only for a valid phone number that has not been invited yet.
        binding.actionButton.isEnabled = model.isValidPhoneNumber && !model.isInvited
        binding.actionButton.setOnClickListener { invokeListener(clickListener, it) }

        // Takes the first character of contactName, so the name must not be empty; for "ana maria"
        // the initials are "A".
        binding.iconImage.loadImage(
            IconResource.InitialsResource(
                model.contactName
                    .subSequence(0, 1)
                    .toString()
                    .uppercase(Locale.US)
                    .toCharArray()
            )
        )

        // null hides both the icon and the subtitle, true shows both, and false shows only the
        // icon.
        if (showInitialContactInfo != null) {
            binding.iconImage.visibility = View.VISIBLE
            if (showInitialContactInfo) {
                // This is the first space-separated word, trimmed, so "ana maria" gives "ana".
                binding.subtitleText.text = model.contactName.split(" ").first().trim().toString()
                binding.subtitleText.visibility = View.VISIBLE
            } else {
                binding.subtitleText.visibility = View.GONE
            }
        } else {
            binding.iconImage.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
        }
    }

    private fun invokeListener(clickListener: () -> Unit, unused: View) {
        clickListener()
    }
}
