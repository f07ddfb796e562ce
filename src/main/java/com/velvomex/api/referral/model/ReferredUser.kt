package com.velvomex.api.referral.model

import com.velvomex.api.referral.model.home.SocialCopy

/**
 * Represent a single referred user to be displayed
 * @property firstName The customer's first name
 * @property lastInitial The customer's last initial
 * @property status The customer's status
 * @property detailStatus The customer's detailed status
 * @property promoType The type of promotion used for this referral
 * @property socialCopy The relevant social copy to that promotion
 */
data class ReferredUser(
    override val firstName: String?,
    override val lastInitial: String?,
    override val message: String,
    override val status: ReferredUserStatus?,
    override val socialCopy: SocialCopy?,
    override val detailStatus: ReferredDetailStatus?,
    override val promoType: String?,
    override val cta: String?
) : ReferralUser
