/*
 * Declares three constants, LINKED, NO_ACCOUNT and UNKNOWN, without fields or methods.
 */
package com.velvomex.api.transferrouter.model

enum class SourceState {
    LINKED, NO_ACCOUNT, UNKNOWN
}
