/*
 * Provider kinds; AuthResponse reads one from the JSON provider_type field.
 */
package com.velvomex.api.plastic.model

enum class ProviderType {
    PLASTIC_PREPAID, PLASTIC_CREDIT, PLASTIC, STASH_DEBIT;
}
