/*
 * Only two constants, so an exhaustive when over this enum must cover both.
 */
package com.velvomex.features.goals.goaldetails.model

enum class GoalDetailsOrigin {
    GOALS,
    HOME
}
