/*
 * Enumerates partner kinds, each paired with a lowercase string identifier.
 */
package com.velvomex.productaddon.ui.mvp.model

enum class PartnerType( val type: String ) {
    PARTNER_TYPE_GREENDOT("greendot"),
    PARTNER_TYPE_CORE("core"),
    PARTNER_TYPE_UNKNOWN("unknown")
}
