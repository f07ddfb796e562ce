/*
 * Creates the FormFieldPredicate implementations that FieldValidatorFactory uses: a phone check
 * that delegates to ValidationUtils, and an email check against a supplied regex.
 */
package com.velvomex.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormFieldPredicateFactory
{

    public static FormFieldPredicate phonePredicate()
    {
        return value -> ValidationUtils.isPhoneNumberValid(value);
    }

    public static FormFieldPredicate emailPredicate(String configEmailRegex)
    {
        return new FormFieldPredicate()
        {
            private final Pattern emailPattern = Pattern.compile(configEmailRegex);
            @Override
            public boolean validate(String value)
            {
                Matcher matcher = emailPattern.matcher(value);
                // An empty string fails even if the regex would match it, and matches() requires
                // the whole value, not just a substring, to fit the pattern.
                return ValidationUtils.isNotNullAndNotEmpty(value) && matcher.matches();
            }
        };

    }
}
