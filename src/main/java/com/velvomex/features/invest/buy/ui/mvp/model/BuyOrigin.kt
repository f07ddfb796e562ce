/*
 * Two buy origins; BuyFlowState uses UNKNOWN as the default for buyOrigin.
 */
package com.velvomex.features.invest.buy.ui.mvp.model

enum class BuyOrigin {
  STATE_ZERO,
  UNKNOWN
}
