/*
 * Action path kinds keyed by wire integers; UNKNOWN catches unmatched values.
 */
package com.velvomex.client.monolith.statusmessage.model

enum class RestrictedPathType(val value: Int) {
    PATH_TYPE_DEEP_LINK(0),
    PATH_TYPE_WEB_LINK(1),
    PATH_TYPE_API_CALL(2),
    PATH_TYPE_LOCAL(100),
    UNKNOWN(-1)
}
