/*
 * Holds the create/edit goal flow's inputs as properties delegated through the inherited
 * savedStateHandleLazy, each property under its own string key.
 */
package com.velvomex.features.goals.createeditgoal.ui.mvvm.model

import com.velvomex.features.goals.createeditgoal.CreateEditGoalFlowConfiguration
import com.velvomex.internal.models.Money
import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.listFromLazy
import com.velvomex.ui.core.savedstate.savedStateProperty as nullableFromLazy
import com.velvomex.ui.core.savedstate.nullableParcelableFromLazy
import com.velvomex.ui.core.savedstate.nullableSerializableFromLazy
import com.velvomex.ui.core.savedstate.stringFromLazy
import java.time.LocalDateTime

internal class CreateEditGoalSavedState constructor(
    savedStateHandleProvider: LazyStateProvider,
) : SavedStateHandleHolder(savedStateHandleProvider) {

    /**
     * Unlike the other properties, this one passes no default value and has a non-null type.
     */
    var configuration : CreateEditGoalFlowConfiguration by savedStateHandleLazy.nullableFromLazy("configuration")

    /**
     * The default value given to the delegate is an empty list.
     */
    var activeGoalNames : List<String> by savedStateHandleLazy.listFromLazy("activeGoalNames", emptyList())

    /**
     * The default value given to the delegate is an empty string.
     */
    var goalName : String by savedStateHandleLazy.stringFromLazy("goalName", "")

    /**
     * Money goes through a parcelable delegate and targetDate through a serializable one, and both
     * defaults are null.
     */
    var targetAmount : Money? by savedStateHandleLazy.nullableParcelableFromLazy("targetAmount", null)

    var targetDate : LocalDateTime? by savedStateHandleLazy.nullableSerializableFromLazy("targetDate", null)

    companion object
}
