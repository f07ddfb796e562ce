/*
 * Immutable row model for one referral contact, pairing the contact with its display text, image
 * and invite and phone validity flags.
 */
package com.velvomex.referral.integration.model

import android.net.Uri

data class ReferralContactModel(
    val contact: StashContact,
    val contactName: CharSequence,
    val contactInfo: CharSequence,
    val imageUri: Uri?,
    val isInvited: Boolean,
    val isValidPhoneNumber: Boolean
)
