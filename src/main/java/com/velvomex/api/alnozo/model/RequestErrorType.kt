/*
 * Names five kinds of request error, one of them UNKNOWN.
 */
package com.velvomex.api.alnozo.model

enum class RequestErrorType {
    UNKNOWN,

    SIMPLE_MESSAGE,

    MESSAGE,

    MAP,

    ERROR_CODE
}
