/*
 * Nests one CardManagementHome under home, adding one level of wrapping around it.
 */
package com.velvomex.features.checking.integration.model.response

data class CardManagementHomeResponse(
    val home: CardManagementHome,
)
