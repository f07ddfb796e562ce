/*
 * Goal horizon; parcels store each value by its constant name.
 */
package com.velvomex.features.goals.shared.model.goals.goal

enum class GoalTerm {
    SHORT, LONG
}
