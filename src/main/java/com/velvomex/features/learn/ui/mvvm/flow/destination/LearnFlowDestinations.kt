/*
 * Builds navigation actions for the learn feature. Each method captures its arguments and returns
 * a function of a FragmentActivity, so nothing happens until a caller invokes that function with
 * an activity. Two of the actions put a learn fragment into the activity's fragment container, and
 * the other two start an activity from an intent built by the injected factory.
 */
package com.velvomex.features.learn.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.R
import com.velvomex.features.learn.domain.model.LearnSlug
import com.velvomex.features.learn.ui.fragment.LearnFragment
import com.velvomex.features.learn.ui.fragment.LearnSearchFragment
import com.velvomex.router.IntentFactory
import com.velvomex.toolbar.NavigationType
import com.velvomex.uicore.extensions.addOrReplace as addOrReplaceNamed
import com.velvomex.uicore.extensions.setFragmentTransitions

class LearnFlowDestinations(
    private val intentFactory: IntentFactory
) {

    /**
     * The fragment's tag is used as both its tag and its back stack name, so one string names both
     * the transaction and the fragment.
     */
    fun showLearnFragment(navigationType: NavigationType): (FragmentActivity) -> Unit =
        {
            it.supportFragmentManager.addOrReplaceNamed(
                container = R.id.fragmentContainer,
                fragment = LearnFragment.newInstance(navigationType),
                tag = LearnFragment.tag(),
                backStackName = LearnFragment.tag()
            )
        }

    /**
     * Unlike showLearnFragment, this applies setFragmentTransitions to the new search fragment
     * before handing it to the manager.
     */
    fun showSearchFragment(): (FragmentActivity) -> Unit =
        {
            it.supportFragmentManager.addOrReplaceNamed(
                container = R.id.fragmentContainer,
                fragment = LearnSearchFragment.newInstance().setFragmentTransitions(),
                tag = LearnSearchFragment.tag(),
                backStackName = LearnSearchFragment.tag()
            )
        }

    /**
     * Only the slug's raw value reaches the intent factory, and origin is passed through
     * unchanged.
     */
    fun showEducationalPost(slug: LearnSlug,origin: String): (FragmentActivity) -> Unit =
        {
            it.startActivity(
                intentFactory.educationalPostIntent(slug.value, origin)
            )
        }

    /**
     * The second argument to referralIntent is always false here, so only origin varies between
     * calls.
     */
    fun showReferral(origin: String): (FragmentActivity) -> Unit =
        {
            it.startActivity(
                intentFactory.referralIntent(origin, false)
            )
        }
}
