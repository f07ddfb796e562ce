/*
 * Builds navigation actions for the learn feature as lambdas with a FragmentActivity receiver.
 * Each public method only captures its arguments. Only when the caller invokes a lambda with an
 * activity does the work run: starting an activity from an IntentRouter intent, or replacing the
 * fragment in IdResources.fragmentContainer. Nothing is kept between calls apart from the router.
 */
package com.velvomex.features.learn.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.learn.domain.model.EducationSlug
import com.velvomex.features.learn.ui.fragment.LearnFragment
import com.velvomex.features.learn.ui.fragment.LearnSearchFragment
import com.velvomex.router.IntentRouter
import com.velvomex.toolbar.NavigationType
import com.velvomex.ui.core.extensions.applyMaterialTransitions
import com.velvomex.ui.core.extensions.replaceFragment

class LearnDestinations(
    private val intentFactory: IntentRouter,
) {

    /**
     * Inside the lambda, this is the receiving activity. It is passed on explicitly so the private
     * helpers stay plain functions.
     */
    fun postDestination(slug: EducationSlug, origin: String): FragmentActivity.() -> Unit = {
        startPostActivity(slug, origin, this)
    }

    fun learnFragmentDestination(navigationType: NavigationType): FragmentActivity.() -> Unit = {
        showLearnFragment(navigationType, this)
    }

    fun learnActivityDestination(origin: String): FragmentActivity.() -> Unit = {
        startLearnActivity(origin, this)
    }

    fun searchDestination(): FragmentActivity.() -> Unit = {
        showSearchFragment(this)
    }

    private fun startPostActivity(slug: EducationSlug, origin: String, activity: FragmentActivity) {
        // The slug is unwrapped to its raw value, because the router takes it in that form rather
        // than as EducationSlug.
        val intent = intentFactory.openSlugPage(slug.value, origin)
        activity.startActivity(intent)
    }

    private fun showLearnFragment(navigationType: NavigationType, activity: FragmentActivity) {
        val fm = activity.supportFragmentManager
        // The fragment TAG is used as both the tag and the back-stack name, so one string
        // identifies the entry in both places.
        fm.replaceFragment(
            containerId = IdResources.fragmentContainer,
            fragment = LearnFragment.newInstance(navigationType),
            tag = LearnFragment.TAG,
            backStackName = LearnFragment.TAG,
        )
    }

    private fun startLearnActivity(origin: String, activity: FragmentActivity) {
        // The learn activity is reached through openCrewPage, with false as its second argument.
        val intent = intentFactory.openCrewPage(origin, false)
        activity.startActivity(intent)
    }

    private fun showSearchFragment(activity: FragmentActivity) {
        val fm = activity.supportFragmentManager
        // LearnSearchFragment here names its companion, which supplies both the factory method and
        // the TAG.
        val searchFactory = LearnSearchFragment
        fm.replaceFragment(
            containerId = IdResources.fragmentContainer,
            fragment = searchFactory.createFragment().applyMaterialTransitions(),
            tag = searchFactory.TAG,
            backStackName = searchFactory.TAG,
        )
    }
}
