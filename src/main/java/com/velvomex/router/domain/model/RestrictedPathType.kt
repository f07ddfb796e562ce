/*
 * Maps routing path types to Int codes and holds two string constants used for support actions.
 */
package com.velvomex.router.domain.model

/**
 * Restricted path types for routing
 */
enum class RestrictedPathType(val value: Int) {
    PATH_TYPE_DEEP_LINK(0),
    PATH_TYPE_WEB_LINK(1),
    PATH_TYPE_API_CALL(2),
    PATH_TYPE_LOCAL(100),
    /**
     * UNKNOWN uses -1, which lies outside the codes of the other constants.
     */
    UNKNOWN(-1);

    companion object {
        const val SHOW_CONTACT_CUSTOMER_SERVICE_DIALOG = "contact-support"
        const val EMAIL_CUSTOMER_SUPPORT = "EMAIL_CUSTOMER_SUPPORT"
    }
}
