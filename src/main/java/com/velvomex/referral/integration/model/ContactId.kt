package com.velvomex.referral.integration.model

/**
 * A device contact's phone entry, as ContactDao keys it: the contact's id joined with the number's type. Pages of
 * contacts are keyed by it, and the referral preferences keep per-entry flags under it.
 */
data class ContactId(val value: String)
