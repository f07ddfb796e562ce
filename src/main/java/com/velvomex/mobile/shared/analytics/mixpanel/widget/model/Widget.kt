/*
 * Names the widgets that WidgetEventFactory can report as enabled, for use as screen names.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.widget.model

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

enum class Widget : MixpanelIdentity {
    BANK_BALANCE,
    STOCK_BACK,
    TRANSFER,
    INVEST,
    ;
}
