/*
 * Describes one phone contact: its parsed phone number, number type, optional photo URI and
 * invitation state.
 */
package com.velvomex.referral.integration.model

import android.net.Uri
import com.google.i18n.phonenumbers.Phonenumber

data class StashContact(
    val id: ContactId,
    val displayName: String,
    val number: Phonenumber.PhoneNumber,
    val type: PhoneNumberType,
    val imageUri: Uri?,
    val isInvited: Boolean
)
