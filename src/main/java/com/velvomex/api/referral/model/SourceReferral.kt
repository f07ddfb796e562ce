/*
 * Implements ReferralUser with every property nullable, so any field may be absent.
 */
package com.velvomex.api.referral.model

import com.velvomex.api.referral.model.home.SocialCopy

/**
 * Each property overrides a ReferralUser member, so renaming one means changing that interface
 * too.
 */
data class SourceReferral(
    override val firstName: String?,
    override val lastInitial: String?,
    override val message: String?,
    override val status: ReferredUserStatus?,
    override val socialCopy: SocialCopy?,
    override val detailStatus: ReferredDetailStatus?,
    override val promoType: String?,
    override val cta: String?
) : ReferralUser
