/*
 * Provides actions that show the AI chat screen or its welcome screen in the activity's fragment
 * container. Each action is returned as a FragmentActivity extension lambda, so nothing happens
 * until the caller invokes it on an activity.
 */
package com.velvomex.features.ai.chat.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds2
import com.velvomex.features.ai.chat.ui.fragment.AiChatFragment
import com.velvomex.features.ai.chat.ui.fragment.AiChatWelcomeFragment
import com.velvomex.uicore.extensions.addOrReplace

class AiChatFlowDestinations {

    /**
     * Passes screen and a possibly null focus to the chat fragment, and uses the fragment's TAG in
     * the addOrReplace call.
     */
    fun showAiChatFragment(
        screen: String,
        focus: String?,
    ): FragmentActivity.() -> Unit = {
        supportFragmentManager.addOrReplace(
            containerViewId = ResourceIds2.fragmentContainer,
            fragment = AiChatFragment.newInstance(screen, focus),
            tag = AiChatFragment.TAG,
        )
    }

    /**
     * Same as above, but for the welcome fragment and its own TAG.
     */
    fun showAiChatWelcomeFragment(
        screen: String,
        focus: String?,
    ): FragmentActivity.() -> Unit = {
        supportFragmentManager.addOrReplace(
            containerViewId = ResourceIds2.fragmentContainer,
            fragment = AiChatWelcomeFragment.newInstance(screen, focus),
            tag = AiChatWelcomeFragment.TAG,
        )
    }
}
