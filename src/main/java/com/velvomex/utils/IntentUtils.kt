package com.velvomex.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import javax.inject.Inject

/**
 * Readies intents for the context that starts them: a context that is not an activity (the
 * application, a service, a receiver) can only start an activity in a new task.
 */
class IntentUtils @Inject constructor() {

    fun prepare(context: Context, intent: Intent) {
        if (context !is Activity) addNewTaskFlag(intent)
    }

    fun prepareIntent(context: Context, intent: Intent) = prepare(context, intent)

    fun prepareForContext(context: Context, intent: Intent) = prepare(context, intent)

    fun applyContextFlags(context: Context, intent: Intent) = prepare(context, intent)

    fun applyDefaults(context: Context, intent: Intent) = prepare(context, intent)

    fun prepareIntents(context: Context, intents: Iterable<Intent>) {
        intents.forEach { prepare(context, it) }
    }

    fun prepareIntents(context: Context, intents: Array<Intent>) = prepareIntents(context, intents.asIterable())

    companion object {

        @JvmStatic
        fun addNewTaskFlag(intent: Intent): Intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        /** The started activity replaces the task's activities. */
        @JvmStatic
        fun addClearTaskFlag(intent: Intent): Intent =
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        @JvmStatic
        fun prepareForApplicationContext(intent: Intent): Intent = addNewTaskFlag(intent)

        @JvmStatic
        fun clearBackStack(intent: Intent): Intent = addClearTaskFlag(intent)
    }
}
