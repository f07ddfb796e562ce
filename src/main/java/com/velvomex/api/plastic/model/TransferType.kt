/*
 * Transfer directions; INCOMING is the only value declared.
 */
package com.velvomex.api.plastic.model

enum class TransferType {
    INCOMING
}
