/*
 * Builds navigation steps for the simple home screen as functions of a FragmentActivity, so
 * callers choose when to run them. startFlow puts a new SimpleHomeFragment in the home frame; the
 * other two start activities from intents built by the injected IntentFactory.
 */
package com.velvomex.features.simplehome.ui.mvvm.destinations

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds
import com.velvomex.features.simplehome.ui.fragment.SimpleHomeFragment
import com.velvomex.router.IntentFactory
import com.velvomex.uicore.extensions.addOrReplace as addOrReplaceNamed
class SimpleHomeFlowDestinations(private val intentFactory: IntentFactory) {

    /**
     * Each invocation creates a new fragment, and its tag is passed both as the fragment tag and
     * as the name.
     */
    fun startFlow(): (FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager.addOrReplaceNamed(
            ResourceIds.simple_home_frame,
            SimpleHomeFragment.newInstance(),
            SimpleHomeFragment.getTag(),
            SimpleHomeFragment.getTag(),
        )
    }

    fun showSearch(): (FragmentActivity) -> Unit = { activity ->
        activity.startActivity(
            intentFactory.simpleHomeToQuickView(
                "Home",
            ),
        )
    }

    fun showReferral(): (FragmentActivity) -> Unit = { activity ->
        val intent = intentFactory.simpleHomeToReferral(
            "Home",
            false,
        )
        activity.startActivity(intent)
    }
}
