/*
 * Declares four constants, ADD_MONEY through UNKNOWN, with no fields or methods.
 */
package com.velvomex.api.transferrouter.model

enum class ScreenType {
    ADD_MONEY, MOVE_MONEY, WITHDRAW_MONEY, UNKNOWN
}
