/*
 * Groups two read-only Label values, successHeading and successDescription, into one data class.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

data class Approve(
                    val successHeading: Label,
                    val successDescription: Label)
