/*
 * Enumerates five onboarding question kinds, UNKNOWN among them.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.onboarding.model

enum class QuestionType { UNKNOWN, RISK_TOLERANCE, TIME_HORIZON, HOUSEHOLD_INCOME, NET_WORTH }
