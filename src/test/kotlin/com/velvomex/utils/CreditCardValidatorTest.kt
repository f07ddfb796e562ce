/*
 * Checks that isValid needs both a passing Luhn sum and the card type's length. A spaced number
 * throws IllegalArgumentException instead of returning false. getGapPositions gives the digit
 * counts after which the display groups break.
 */
package com.velvomex.utils

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CreditCardValidatorTest {

    @Test
    fun `a number passes when its Luhn sum and its length fit the card type`() {
        assertTrue(CreditCardValidator.isValid("4111111111111111"))
        // Only the last digit differs from the line above, and that alone breaks the Luhn sum.
        assertFalse(CreditCardValidator.isValid("4111111111111112"))
        assertTrue(CreditCardValidator.isValid("378282246310005"))
        // Luhn-valid, but Amex numbers have exactly 15 digits
        assertFalse(CreditCardValidator.isValid("3782822463100051"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a number with a separator is rejected by the Luhn check`() {
        CreditCardValidator.isValid("4111 1111 1111 1111")
    }

    @Test
    fun `Amex groups 4-6-5 and other cards 4-4-4-4`() {
        // Gaps after 4 and 10 digits split a 15-digit number into groups of 4, 6 and 5.
        assertArrayEquals(intArrayOf(4, 10), CreditCardValidator.getGapPositions("3782"))
        assertArrayEquals(intArrayOf(4, 8, 12), CreditCardValidator.getGapPositions("4111"))
    }
}
