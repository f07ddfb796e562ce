/*
 * Yes-or-no answer carried in a Profile's permanent_resident JSON field.
 */
package com.velvomex.client.monolith.shared.model

enum class PermanentResidentStatus {
    YES,
    NO,
}
