/*
 * Enumerates fourteen visa type constants, the last named OTHER.
 */
package com.velvomex.api.alnozo.model

enum class UsaVisaType {
    B1,
    C1,
    E1,
    E2,
    E3,
    F1,
    H1B,
    H2B,
    H3,
    K1,
    L1,
    O1,
    TN1,
    OTHER
}
