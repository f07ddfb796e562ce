/*
 * Lists the two origins a money movement flow can be tagged with: RAIL or UNKNOWN.
 */
package com.velvomex.flows.moneymovement

enum class MoneyMovementOrigin {
    RAIL, UNKNOWN
}
