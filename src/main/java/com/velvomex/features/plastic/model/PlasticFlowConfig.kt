/*
 * Three flow settings; the enum has no fields or behavior beyond its constants.
 */
package com.velvomex.features.plastic.model

enum class PlasticFlowConfig {
    AUTO,
    ADD_CARD,
    EDIT_CARD
}
