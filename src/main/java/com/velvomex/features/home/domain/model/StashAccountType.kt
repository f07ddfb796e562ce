/*
 * Enumerates account kinds without prefixes, using UNKNOWN rather than an UNSPECIFIED value.
 */
package com.velvomex.features.home.domain.model

enum class StashAccountType {
    ROTH_IRA,
    TRADITIONAL_IRA,
    PERSONAL_BROKERAGE,
    ROBO_PERSONAL_BROKERAGE,
    CUSTODIAN,
    UNKNOWN;
}
