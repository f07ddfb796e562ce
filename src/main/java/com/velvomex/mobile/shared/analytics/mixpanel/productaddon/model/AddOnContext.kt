/*
 * Lists three add-on contexts as constants that implement BrazeIdentity.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.productaddon.model

import com.velvomex.analytics.api.braze.BrazeIdentity

enum class AddOnContext : BrazeIdentity {
    Retire,
    Stockback,
    Insights,
}
