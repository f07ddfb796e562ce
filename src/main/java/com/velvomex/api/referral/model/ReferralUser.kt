package com.velvomex.api.referral.model

import com.velvomex.api.referral.model.home.SocialCopy

/**
 * Represent a single referred user containing several data points to be displayed
 * @property firstName The customer's first name
 * @property lastInitial The customer's last initial
 * @property status The customer's status
 * @property detailStatus The customer's detailed status
 * @property promoType The type of promotion used for this referral
 * @property socialCopy The relevant social copy to that promotion
 * @property cta The CTA name for the action
 */
interface ReferralUser {
    /**
     * Every field is nullable here, but ReferredUser narrows message to a non-null String, which
     * Kotlin allows for an overriding val.
     */
    val firstName: String?
    val lastInitial: String?
    val message: String?

    val status: ReferredUserStatus?
    val detailStatus: ReferredDetailStatus?

    val promoType: String?
    val socialCopy: SocialCopy?
    val cta: String?
}
