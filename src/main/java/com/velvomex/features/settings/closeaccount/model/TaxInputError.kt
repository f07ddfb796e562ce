/*
 * Which bound an entered tax value broke: below the minimum or above the maximum.
 */
package com.velvomex.features.settings.closeaccount.model

enum class TaxInputError  {
    MIN_INPUT_ERROR,
    MAX_INPUT_ERROR,
}
