/*
 * Formats account details for display. Card and routing numbers keep their digits unchanged in a
 * SpannableString, and the injected spanUtils adds span objects at fixed split indices. An address
 * is built into a two-line string. spanUtils must be injected before either number formatter is
 * called.
 */
package com.velvomex.features.checking.shared.util

import android.text.SpannableString
import com.velvomex.internal.models.CheckingAccount.CheckingAccountAddressFields
import com.velvomex.utils.span.SpanTextFormatter
import com.velvomex.utils.span.SuffixReplacementSpan
import java.util.Locale
import javax.inject.Inject

class AccountTextFormatter() {


    @Inject
    lateinit var spanUtils: SpanTextFormatter

    /**
     * Splits a CardNumber into groups of 4 digits starting from the left.
     *
     * The last group may have less digits dependent on the card number length.
     *
     * Example output: 1234 5678 9012 456
     */
    fun formatCardNumber(cardNumber: String, separator: String = DEFAULT_SEPARATOR): CharSequence {
        val spannable = SpannableString(cardNumber)
        // The lambda makes a new span for each index at 4, 8 and 12, so a 16-digit number gets
        // three separators; the separator argument only changes the text given to each span.
        spanUtils.setSpansAtIndices(spannable, CARD_SPLIT_POSITIONS) {
            createSeparatorSpan(separator)
        }
        return spannable
    }

    private fun createSeparatorSpan(separator: String): Any = SuffixReplacementSpan(separator)


    private fun createSpaceSpan(): Any {
       return SuffixReplacementSpan(DEFAULT_SEPARATOR)
    }

    /**
     * Splits a RoutingNumber into groups of 3 digits starting from the left.
     *
     * Example output: 123 456 789
     */
    fun formatRoutingNumber(routingNumber: String): CharSequence {
        val spannable = SpannableString(routingNumber)
        spanUtils.setSpansAtIndices(spannable, ROUTING_SPLIT_POSITIONS) {
            createSpaceSpan()
        }
        return spannable
    }

    fun formatAddress(address: CheckingAccountAddressFields): String {

        // A second line is joined with ", " whenever it is non-null, even when it is an empty
        // string.
        val addressLine1 = if (address.addressLine2 != null) {
            String.format(Locale.US, "%s, %s", address.addressLine1, address.addressLine2)
        } else {
            address.addressLine1
        }

        // The result has the shape "line1[, line2],\ncity, state postalCode", with the line break
        // after the street part.
        return String.format(
            Locale.US,
            "%s,\n%s, %s %s",
            addressLine1,
            address.city,
            address.state,
            address.postalCode
        )
    }

    companion object{

        const val DEFAULT_GROUP_SIZE = 8
        private const val DEFAULT_SEPARATOR = " "
        private val ROUTING_SPLIT_POSITIONS =  intArrayOf(3, 6)
        private val CARD_SPLIT_POSITIONS =  intArrayOf(4, 8, 12)
    }

}
