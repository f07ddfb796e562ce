package com.velvomex.client.brokerage.model.tip

/**
 * What the user did with a tip, sent with TipsRequest.
 */
enum class TipAction {
    VIEWED,
}
