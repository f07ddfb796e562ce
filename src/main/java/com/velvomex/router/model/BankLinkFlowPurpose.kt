/*
 * Lists the purposes a bank-link flow can be started with.
 */
package com.velvomex.router.model

enum class BankLinkFlowPurpose {
    AUTO,

    NEW,

    CHANGE,

    RELINK,

    UPGRADE,

    MICROS
}
