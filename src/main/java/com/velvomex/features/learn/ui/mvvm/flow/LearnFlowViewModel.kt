/*
 * Each call asks LearnDestinations for a FragmentActivity lambda and passes it to the inherited
 * navigate. The view model builds no intents or fragments itself.
 */
package com.velvomex.features.learn.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.learn.domain.model.EducationSlug
import com.velvomex.features.learn.ui.mvvm.flow.destination.LearnDestinations
import com.velvomex.toolbar.NavigationType

class LearnFlowViewModel(
    private val destinations: LearnDestinations,
) : FlowViewModel() {

    /**
     * The slug and origin are only captured here; the intent is built when the destination lambda
     * runs.
     */
    fun openPost(slug: EducationSlug, origin: String) = navigate(destinations.postDestination(slug, origin))

    fun openLearnActivity(origin: String) = navigate(destinations.learnActivityDestination(origin))

    fun openLearnSearch() = navigate(destinations.searchDestination())

    fun showLearnFragment(navigationType: NavigationType) = navigate(destinations.learnFragmentDestination(navigationType))
}
