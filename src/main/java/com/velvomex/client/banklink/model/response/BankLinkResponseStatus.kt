/*
 * Lists the connection states of a bank link, plus UNKNOWN.
 */
package com.velvomex.client.banklink.model.response

enum class BankLinkResponseStatus {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    FAILED,
    UNKNOWN
}
