package com.velvomex.api.referral.model

import java.net.URL

/**
 * Represent solicitor agreement state.
 *
 * @property isAccepted The solicitor agreement acceptance state
 * @property url The URL address of the solicitor agreement
 */
data class SolicitorAgreement(val isAccepted: Boolean, val url: URL)
