/*
 * Builds a deferred navigation action: chatNavigation captures the screen and focus and returns a
 * lambda that adds an AiChatFragment to the container only when an activity is passed in.
 */
package com.velvomex.features.ai.chat.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds2
import com.velvomex.features.ai.chat.ui.fragment.AiChatFragment
import com.velvomex.ui.core.extensions.addFragment

class ChatDestinations {

    /**
     * Adds the chat fragment to the fragment container under AiChatFragment.tag, on the back stack.
     */
    private fun showChatFragment(screen: String, chatFocus: String?, activity: FragmentActivity) {
        // Nothing runs until the returned lambda is invoked, so the fragment manager used belongs
        // to the activity supplied at that moment.
        activity.supportFragmentManager.addFragment(
            ResourceIds2.fragmentContainer,
            AiChatFragment.newInstance(screen, chatFocus),
            AiChatFragment.tag,
            true,
        )
    }

    fun chatNavigation(screen: String, chatFocus: String?): (FragmentActivity) -> Unit =
        { activity ->
            showChatFragment(screen, chatFocus, activity)
        }
}
