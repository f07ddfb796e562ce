/*
 * Lists the ten fixed states a Token can report, including an UNKNOWN entry.
 */
package com.velvomex.features.checking.integration.model

enum class TokenStatus {
    ACTIVE,
    SUSPENDED,
    DEACTIVATED,
    DELETED,
    INACTIVE,
    RESUME,
    TOKENIZATION,
    EXCEPTION,
    REPLACEMENT,
    UNKNOWN,
}
