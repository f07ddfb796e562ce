/*
 * Plain goal summary compared by all six fields; term is private but still affects equality and
 * toString.
 */
package com.velvomex.features.goals.shared.model.goals.goal

data class Goal2(
    val id: GoalId2,
    val name: String,
    val type: GoalType,
    val status: GoalStatus,
    val target: GoalTarget2,
    private val term: GoalTerm
) {
    override fun toString(): String =
        "Goal(id=$id, name=$name, type=$type, status=$status, target=$target, term=$term)"
}
