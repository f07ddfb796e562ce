/*
 * Lists the actions an AccountStatusCta can carry, including an UNKNOWN constant.
 */
package com.velvomex.features.checking.integration.model.home

enum class AccountStatusAction {
    CONTACT_SUPPORT,
    TRANSFER_IN,
    UNKNOWN
}
