/*
 * Wraps a list of client account types into an `Enrollment`. The list, even when empty, is passed
 * straight through as its `accountTypes`.
 */
package com.velvomex.features.onboarding.signup.main.domain.mapper

import com.velvomex.client.experiences.model.accounts.AccountType
import com.velvomex.client.experiences.model.enrollments.Enrollment

internal class EnrollmentMapper {
    internal fun toEnrollment(accountTypes: List<AccountType>): Enrollment =
        Enrollment(
            accountTypes = accountTypes
        )
}
