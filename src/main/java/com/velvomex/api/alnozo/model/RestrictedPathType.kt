/*
 * Gives each restricted path type an integer code and maps codes back to types. The companion also
 * holds string constants.
 */
package com.velvomex.api.alnozo.model

enum class RestrictedPathType(val value: Int) {

    PATH_TYPE_DEEP_LINK(0),

    PATH_TYPE_WEB_LINK(1),

    PATH_TYPE_API_CALL(2),

    PATH_TYPE_LOCAL(100),

    UNKNOWN(-1);

    companion object {
        const val SHOW_CONTACT_CUSTOMER_SERVICE_DIALOG = "contact-support"
        const val LOG_IN_TO_ORIGINAL_ACCOUNT = "log-out"
        const val CONTINUE = "continue"
        const val EMAIL_CUSTOMER_SUPPORT = "EMAIL_CUSTOMER_SUPPORT"

        /**
         * Returns the type with the given value, or [UNKNOWN] if none matches.
         */
        fun fromInt(type: Int): RestrictedPathType {
            // Searches all five entries in order. An unmatched code such as 5 gives UNKNOWN, and
            // -1 also matches UNKNOWN.
            return values().find { it.value == type } ?: UNKNOWN
        }
    }
}
