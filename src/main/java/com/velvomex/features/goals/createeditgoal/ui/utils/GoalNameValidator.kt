package com.velvomex.features.goals.createeditgoal.ui.utils

import java.util.Locale

object GoalNameValidator {

    /**
     * Checks if a goal name is within the length limit and unique across all goals that they've created
     * by case-insensitive and whitespace-trimmed comparison.
     */
    fun isUnique(goalName: String, existingGoalNames: List<String>): Boolean {

        // Over-long names also return false, so callers can't tell them apart from duplicates.
        if (!isWithinLengthLimit(goalName)) return false

        val name = goalName.normalize()
        val existing = existingGoalNames.map { it.normalize() }

        return !existing.contains(name)
    }

    /**
     * " Trip " matches "trip", but inner spaces still count. Lowercasing follows the device
     * locale.
     */
    private fun String.normalize() = lowercase(Locale.getDefault()).trim()

    // Length is counted in code points, so a surrogate pair counts as one character
    fun isWithinLengthLimit(input: String): Boolean = input.codePoints().count() <= 35
}
