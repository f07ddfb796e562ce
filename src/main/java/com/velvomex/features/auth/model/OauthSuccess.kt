package com.velvomex.features.auth.model

import com.velvomex.appsflyer.PromotionCode

/**
 * The successful outcome of the OAuth screen, carrying the promotion code read at completion.
 */
data class OauthSuccess(val event: PromotionCode) : OauthUiState.Outcome
