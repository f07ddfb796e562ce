/*
 * Checks a card number with the Luhn checksum and then a length rule chosen by prefix, and gives
 * display gap positions for the same two kinds of card. A number starting with 34 or 37 must have
 * exactly 15 digits; any other number needs 15 or 16.
 */
package com.velvomex.utils

import java.util.regex.Pattern

/**
 * Validates a credit card number using the Luhn method.
 */
object CreditCardValidator {

    private val AMEX_PREFIX_PATTERN = Pattern.compile("^3[47]\\d*")
    private val AMEX_GAP_POSITIONS = intArrayOf(4, 10)
    private val DEFAULT_GAP_POSITIONS = intArrayOf(4, 8, 12)

    private val OTHER_LENGTH_RANGE = 15..16
    private val AMEX_LENGTH_RANGE = 15..15

    @JvmStatic
    fun isValid(cardNumber: String): Boolean {
        // Any non-digit, including spaces or dashes, makes the check throw
        // IllegalArgumentException, so callers must strip formatting first. An empty string passes
        // the checksum but then fails on length.
        if (!passesLuhnCheck(cardNumber)) {
            return false
        }

        return if (AMEX_PREFIX_PATTERN.matcher(cardNumber).matches()) {
            cardNumber.length in AMEX_LENGTH_RANGE
        } else {
            cardNumber.length in OTHER_LENGTH_RANGE
        }
    }

    private fun passesLuhnCheck(cardNumber: CharSequence): Boolean {
        val reverse = StringBuffer(cardNumber).reverse().toString()
        var oddSum = 0
        var evenSum = 0

        for (index in reverse.indices) {
            val char = reverse[index]
            if (!Character.isDigit(char)) {
                throw IllegalArgumentException(String.format("Not a digit: '%s'", char))
            }

            val digit = Character.digit(char, 10)

            // Index 0 is the card's last digit, so every second digit from the right is doubled.
            // For example, 7 gives 7/5 + 14%10 = 1 + 4 = 5.
            if (index % 2 == 0) {
                oddSum += digit
            } else {
                // Doubled digit, with the digits of the product summed.
                evenSum += digit / 5 + digit * 2 % 10
            }
        }

        val total = oddSum + evenSum

        return total % 10 == 0
    }

    fun getGapPositions(cardNumber: String): IntArray {
        // matches() needs the whole string to fit, which the trailing \d* allows, so only the
        // first two characters decide.
        return if (AMEX_PREFIX_PATTERN.matcher(cardNumber).matches()) {
            AMEX_GAP_POSITIONS
        } else {
            DEFAULT_GAP_POSITIONS
        }
    }
}
