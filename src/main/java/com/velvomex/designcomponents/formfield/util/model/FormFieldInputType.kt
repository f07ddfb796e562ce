/*
 * Lists the field kinds that FormFieldConfigFactory turns into models.
 */
package com.velvomex.designcomponents.formfield.util.model

enum class FormFieldInputType {
    TEXT,
    TEXT_MULTI_LINE,
    EMAIL,
    DATE,
    PHONE,
    SSN,
    CARD_NUMBER,
    PLASTIC_EXPIRY,
    CVV,
    DECIMAL,
    ROUTING_NUMBER,
    ACCOUNT_NUMBER,
    ZIPCODE,
    US_MONEY,
    PASSWORD,
    PERCENTAGE,
    WEIGHT,
    HEIGHT_FEET,
    HEIGHT_INCHES,
    MICROS_AMOUNTS;

    companion object {
        /**
         * Maps by declaration position, so reordering constants changes results; an index outside
         * 0 to 19 throws.
         */
        fun fromOrdinal(i: Int): FormFieldInputType {
            return values()[i]
        }
    }
}
