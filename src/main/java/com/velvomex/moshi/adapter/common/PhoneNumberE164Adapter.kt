/*
 * Moshi adapter between phone-number strings and libphonenumber's PhoneNumber, writing numbers in
 * E.164 form.
 */
package com.velvomex.moshi.adapter.common

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class PhoneNumberE164Adapter {
    private val phoneUtil = PhoneNumberUtil.getInstance()

    @FromJson
    fun fromJson(string: String): Phonenumber.PhoneNumber = phoneUtil.parse(string, "US")

    @ToJson
    fun toJson(value: Phonenumber.PhoneNumber): String = phoneUtil.format(value, PhoneNumberUtil.PhoneNumberFormat.E164)
}
