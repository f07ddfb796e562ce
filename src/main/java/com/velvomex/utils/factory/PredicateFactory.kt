/*
 * Builds form-field validators, each a Predicate that takes the field value as Any? and answers
 * whether it is acceptable. Most lambdas cast the value to String and delegate to a compiled
 * pattern, a Validators or CreditCardValidator check, DateUtils, PhoneNumberFormatter or a length
 * read from resources. Patterns are compiled once per factory and shared by every predicate it
 * returns. The resource length and the current month are read again on each test.
 */
package com.velvomex.utils.factory

import android.content.res.Resources
import com.velvomex.base.resources.ArrayResources
import com.velvomex.utils.CreditCardValidator
import com.velvomex.utils.DateUtils
import com.velvomex.utils.Labeled
import com.velvomex.utils.PhoneNumberFormatter
import com.velvomex.utils.Validators
import com.velvomex.utils.predicate.Predicate
import java.time.YearMonth
import java.util.Locale
import java.util.regex.Pattern

class PredicateFactory(
    private val dateHelper: DateUtils,
    private val resources: Resources,
    private val phoneNumberUtils: PhoneNumberFormatter
) {

    companion object {
        /**
         * Minimum password length for isStrongPassword: a 7-character password fails, an
         * 8-character one may pass.
         */
        const val MAX_LENGTH = 8
        /**
         * Formatted with Locale.US so the counts stay ASCII digits; this yields ^[0-9]{9}$,
         * exactly nine digits.
         */
        private val NINE_DIGIT_REGEX = String.format(Locale.US, "^[0-9]{%d}$", 9)
        /**
         * Same scheme with a range: 5 to 17 digits, so "12345" matches and "1234" does not.
         */
        private val FIVE_TO_SEVENTEEN_DIGIT_REGEX = String.format(Locale.US, "^[0-9]{%d,%d}$", 5, 17)
        private val ONE_TO_TEN_DIGIT_REGEX = String.format(Locale.US, "^[0-9]{%d,%d}$", 1, 10)
        private val THREE_TO_FOUR_DIGIT_REGEX = String.format(Locale.US, "^[0-9]{%d,%d}$", 3, 4)
    }

    private val nineDigitPattern = Pattern.compile(NINE_DIGIT_REGEX)
    private val accountNumberPattern = Pattern.compile(FIVE_TO_SEVENTEEN_DIGIT_REGEX)
    private val digitsRangePattern = Pattern.compile(ONE_TO_TEN_DIGIT_REGEX)
    /**
     * Three, two, then four digits, the first two groups each optionally followed by one dash, dot
     * or whitespace: "123-45-6789" and "123456789" match, "123--45-6789" does not.
     */
    private val phonePattern = Pattern.compile("^[0-9]{3}[-.\\s]?[0-9]{2}[-.\\s]?[0-9]{4}\$")
    private val shortCodePattern = Pattern.compile(THREE_TO_FOUR_DIGIT_REGEX)

    fun nineDigits(): Predicate<Any?> {
        // A null value becomes empty text, which the pattern rejects; a non-String value makes the
        // cast throw.
        return Predicate<Any?> { value ->
            nineDigitPattern.matcher(value as String? ?: "").matches()
        }
    }

    fun nonEmptyText(): Predicate<Any?> {
        return Predicate<Any?> { value ->
            hasLength(value as String?)
        }
    }

    fun validEmail(): Predicate<Any?> {
        return Predicate<Any?> { value -> isNonEmptyAndValid(value as String?) }
    }

    fun validCode(): Predicate<Any?> {
        return Predicate<Any?> { value -> passesNotBlankCheck(value as String?) }
    }

    fun regex(regex: String): Predicate<Any?> {
        return RegexPredicate(regex)
    }

    fun accountNumber(): Predicate<Any?> {
        return Predicate<Any?> { value ->
            accountNumberPattern.matcher(value as String? ?: "").matches()
        }
    }

    fun providerMatcher(providerToMatch: Labeled): Predicate<Any?> {
        return Predicate<Any?> { value -> matchesProvider(providerToMatch, value as String?) }
    }

    fun validCard(): Predicate<Any?> {
        return Predicate<Any?> { value -> passesFullNameCheck(value as String?) }
    }

    fun inOptions(options: Set<*>): Predicate<Any?> {
        return Predicate<Any?> { value -> isInOptions(options, value) }
    }

    fun filled(): Predicate<Any?> {
        return Predicate<Any?> { value -> isFilled(value as String?) }
    }

    fun validName(): Predicate<Any?> {
        return Predicate<Any?> { value -> passesNameCheck(value as String?) }
    }

    fun nonEmpty(): Predicate<Any?> {
        return Predicate<Any?> { value -> isNonEmptyText(value as String?) }
    }

    fun hasText(): Predicate<Any?> {
        return Predicate<Any?> { value -> hasContent(value as String?) }
    }

    fun digitsRange(): Predicate<Any?> {
        return Predicate<Any?> { value -> digitsRangePattern.matcher(value as String? ?: "").matches() }
    }

    fun validPhone(): Predicate<Any?> {
        // Casts to a non-null String, so a null value throws instead of returning false.
        return Predicate<Any?> { value -> phoneNumberUtils.isUsNumberString(value as String) }
    }

    fun phoneFormat(): Predicate<Any?> {
        return Predicate<Any?> { value ->
            val phone = value as String?
            phone != null && phone.isNotEmpty() && phonePattern.matcher(phone).matches()
        }
    }

    fun shortCode(): Predicate<Any?> {
        // The null check keeps null away from the matcher; the pattern then demands 3 or 4 digits,
        // so "123" passes and "12" fails.
        return Predicate<Any?> { value ->
            val code = value as String?
            code != null && code.isNotEmpty() && shortCodePattern.matcher(code).matches()
        }
    }

    fun strongPassword(): Predicate<Any?> {
        return Predicate<Any?> { value -> isStrongPassword(value as String?) }
    }

    fun expiryDate(format: String?): Predicate<Any?> {
        return Predicate<Any?> { value -> isValidYearMonth(format, value as String?) }
    }

    fun expectedLength(): Predicate<Any?> {
        return Predicate<Any?> { value -> hasExpectedLength(value as String?) }
    }

    /**
     * The value must be a non-null String; it passes only when not blank and when the whole of it
     * matches.
     */
    class RegexPredicate(regex: String) : Predicate<Any?> {

        private val pattern: Pattern = Pattern.compile(regex)

        override fun test(value: Any?): Boolean {
            return matchesValue(value as String)
        }

        fun matchesValue(value: String): Boolean {
            val matcher = pattern.matcher(value)
            return Validators.isNotBlank(value) && matcher.matches()
        }
    }

    /**
     * Empty input fails before parsing; a Left result stops at &&, so only a parsed YearMonth
     * reaches the check that it is this month or later.
     */
    private fun isValidYearMonth(format: String?, value: String?): Boolean {
        if (value == null || value.isEmpty()) {
            return false
        }
        val either = dateHelper.parseYearMonthEither(value, format)
        return either.isRight() && dateHelper.isCurrentOrFutureMonth(either.getOrNull() as YearMonth)
    }

    /**
     * Reads the expected length from resources on each test rather than caching it.
     */
    private fun hasExpectedLength(value: String?): Boolean {
        return value != null && value.isNotEmpty()
                && value.length == resources.getInteger(ArrayResources.EXPECTED_LENGTH)
    }

    /**
     * Needs at least MAX_LENGTH characters plus a lowercase letter, an uppercase letter and a
     * digit: "Passw0rd" passes, "password1" fails for lack of uppercase.
     */
    private fun isStrongPassword(password: String?): Boolean {
        return password != null &&
                password.isNotEmpty() &&
                password.length >= MAX_LENGTH &&
                ".*[a-z].*".toRegex().containsMatchIn(password) &&
                ".*[A-Z].*".toRegex().containsMatchIn(password) &&
                ".*[0-9].*".toRegex().containsMatchIn(password)
    }
}

/**
 * This and the other emptiness helpers below accept any non-null, non-empty text, so a single
 * space counts as filled.
 */
private fun hasLength(value: String?): Boolean {
    return !value.isNullOrEmpty()
}

private fun isFilled(value: String?): Boolean {
    return !value.isNullOrEmpty()
}

private fun passesNotBlankCheck(value: String?): Boolean {
    return Validators.isNotBlank(value)
}

private fun passesFullNameCheck(value: String?): Boolean {
    return Validators.isValidFullName(value)
}

private fun passesNameCheck(value: String?): Boolean {
    return Validators.isValidName(value)
}

/**
 * Checks the uncast value against the set's elements, so any type works; null passes only if the
 * set holds null.
 */
private fun isInOptions(options: Set<*>, value: Any?): Boolean {
    return options.contains(value)
}

private fun isNonEmptyText(value: String?): Boolean {
    return !value.isNullOrEmpty()
}

private fun hasContent(value: String?): Boolean {
    return !value.isNullOrEmpty()
}

private fun isNonEmptyAndValid(email: String?): Boolean {
    return !email.isNullOrEmpty() && CreditCardValidator.isValid(email)
}

/**
 * Compares with == against the label's value as it stands when the predicate is tested.
 */
private fun matchesProvider(providerToMatch: Labeled, value: String?): Boolean {
    return value == providerToMatch.value
}
