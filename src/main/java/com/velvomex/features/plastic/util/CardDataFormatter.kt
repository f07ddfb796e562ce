package com.velvomex.features.plastic.util

import com.velvomex.utils.DateUtils
import java.time.YearMonth

/**
 * Utility to format the pertinent card input data
 * The format of the data is as follows:
 * CCCCCCCCCCCCCCCC|YYYYMM|CVV
 * Where:
 *      CC...CC is the card number
 *      |: Field separator
 *      YYYY: 4 digit year
 *      MM: 2 digit month
 *      CVV: CVV or CSC value
 */
class CardDataFormatter(private val dateHelper: DateUtils) {

    /**
     * Formatting card data and convertion to byte array to be ready for encryption
     *
     * @return card data as [ByteArray] in the format `NNNNNNNNNNNNNNNN|YYYYMM|SSS`
     */
    fun formatCardData(
        cardNumber: String,
        expirationYearMonth: YearMonth,
        cvv: String
    ): ByteArray = formatCardString(
        cardNumber =  cardNumber,
        expirationYearMonth= expirationYearMonth,
        cvv =  cvv
    ).toByteArray()

    /**
     * Formatting card data into a single string
     *
     * @return card data as [String] in the format `NNNNNNNNNNNNNNNN|YYYYMM|SSS`
     */
    fun formatCardString(
        cardNumber: String,
        expirationYearMonth: YearMonth,
        cvv: String
    ): String = "${cardNumber}|${this.dateHelper.formatYearMonth(expirationYearMonth, "uuuuMM")}|${cvv}"

    /**
     * An empty companion object still lets extension functions be declared on
     * CardDataFormatter.Companion.
     */
    companion object
}
