/*
 * Enumerates the two goal horizons, short term and long term.
 */
package com.velvomex.features.financialplans.shared.model.goals.goal

enum class GoalTerm {
    SHORT,
    LONG
}
