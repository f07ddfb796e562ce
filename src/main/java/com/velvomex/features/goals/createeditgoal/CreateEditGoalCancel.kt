package com.velvomex.features.goals.createeditgoal

import com.velvomex.android.navigation.flow.FlowStep

/**
 * The create or edit goal flow was left without saving.
 */
data object CreateEditGoalCancel : FlowStep
