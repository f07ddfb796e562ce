package com.velvomex.flows.phoneverification.ui.factory

import com.velvomex.utils.predicate.Predicate

class VerifyCodePredicate : Predicate<String?> {

    companion object {}

    // Only a non-empty code of exactly four characters is accepted.
    override fun test(code: String?): Boolean {
        // `length` counts UTF-16 chars, so any four characters pass, not only digits.
        return !code.isNullOrEmpty() && code.length == 4
    }
}
