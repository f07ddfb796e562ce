/*
 * Parses phone numbers with libphonenumber, taking US as the region when a number lacks a leading
 * + and country code, then formats or validates them. Parse failures become Either.Left, which the
 * string helpers turn into null or false.
 */
package com.velvomex.utils

import arrow.core.Either
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

class PhoneNumberFormatter {
    private val phoneNumberUtil = PhoneNumberUtil.getInstance()

    fun formatNational(phoneNumber: Phonenumber.PhoneNumber): String =
        phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)

    fun formatNationalString(phoneNumber: String): String? =
        parseNumber(phoneNumber)
            .fold({ null }, { formatNational(it) })

    /**
     * The national form "(201) 555-0123" loses its parentheses and has its space turned into a
     * hyphen, giving "201-555-0123".
     */
    fun formatPhoneForDisplay(phoneNumber: String): String? =
        formatNationalString(phoneNumber)?.filter { it !in "()" }?.replace(' ', '-')

    fun isValidNumber(phoneNumber: String): Boolean =
        parseNumber(phoneNumber)
            .fold({ false }, { phoneNumberUtil.isValidNumber(it) })

    fun isUsNumber(phoneNumber: Phonenumber.PhoneNumber) =
        phoneNumberUtil.isValidNumberForRegion(phoneNumber, "US")

    fun isUsNumberString(phoneNumber: String): Boolean =
        parseNumber(phoneNumber)
            .fold({ false }, { phoneNumberUtil.isValidNumberForRegion(it, "US") })


    /**
     * nationalNumber is a Long, so any leading zeros of a national number are not kept.
     */
    fun getNationalNumberOrNull(string: String): String? =
        parseNumber(string)
            .fold({ null }, { it.nationalNumber.toString() })

    fun parseNumber(string: String): Either<NumberParseException, Phonenumber.PhoneNumber> =
        try {
             Either.Right(phoneNumberUtil.parse(string, "US"))
        } catch (exception: NumberParseException) {
            Either.Left(exception)
        }
}
