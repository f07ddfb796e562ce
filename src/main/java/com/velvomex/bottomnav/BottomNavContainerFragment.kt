package com.velvomex.bottomnav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.velvomex.base.resources.SlideAnimations
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap

/**
 * Container fragment that hosts a single bottom navigation tab's fragment hierarchy and provides
 * isolated backstack management via a nested [childFragmentManager].
 *
 * Supports showing and removing child fragments while optionally pushing entries onto the child
 * backstack and animating transitions.  State-save safety is enforced via
 * `childFragmentManager.isStateSaved` checks before every fragment transaction.
 */
@AndroidEntryPoint
class BottomNavContainerFragment : Hilt_BottomNavContainerFragment() {
    /**
     * Tags whose show transaction is committed but not yet executed; each is removed in that
     * transaction's runOnCommit.
     */
    private val activeTags = mutableSetOf<String>()
    /**
     * Fragments whose removal is committed but not yet executed, keyed by tag. findFragment and
     * showFragment ignore these tags until the removal runs.
     */
    private val detachedFragments = ConcurrentHashMap<String, Fragment>()

    /**
     * Builds a unique backstack entry name by combining the current backstack index with the
     * fragment tag, ensuring that re-entries into the same destination produce distinct names.
     *
     * @param backStackIndex Current number of entries in the child [childFragmentManager]'s
     *   backstack.
     * @param tag The fragment tag of the destination being added.
     * @return A string of the form `"<index>-<tag>"`.
     */
    private fun buildBackStackName(
        backStackIndex: Int,
        tag: String,
    ): String = "$backStackIndex-$tag"

    /**
     * "id" is stored as an Int by newInstance, so converting it to a string and back returns the
     * same value. Throws if the arguments lack "id".
     */
    private val containerId: Int
        get() = requireArguments()["id"]!!.toString().toInt()

    private fun getChildTags() =
        childFragmentManager.fragments.map { it.tag }

    /**
     * Attaches [tag] to [fragment] by writing it into the fragment's arguments bundle.  If the
     * fragment already has arguments, the entry is merged in; otherwise a new bundle is created.
     *
     * @param fragment The fragment to receive the tag.
     * @param tag The fragment tag string to assign.
     */
    private fun setFragmentTag(
        fragment: Fragment,
        tag: String,
    ) {
        if (fragment.arguments != null) {
            fragment.requireArguments().putString("tag", tag)
        } else {
            fragment.arguments = bundleOf("tag" to tag)
        }
    }

    /**
     * Finds a fragment by [tag] within this container's child fragment manager.  Returns `null`
     * while a fragment with this tag is being removed by [hideFragment].
     *
     * @param tag Fragment tag to look up.
     * @return The matching [Fragment], or `null` if not found.
     */
    fun findFragment(tag: String): Fragment? =
        if (detachedFragments.keys.contains(tag)) {
            null
        } else {
            childFragmentManager.findFragmentByTag(tag)
        }

    /**
     * Returns the [BottomNavContainer] passed via fragment arguments.
     *
     * @return The [BottomNavContainer] for this fragment instance.
     */
    fun getContainer(): BottomNavContainer = requireArguments()["container"] as BottomNavContainer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        FragmentContainerView(
            inflater.context,
        ).apply {
            // Uses the same id that add and replace target, so child transactions land in this
            // view.
            id = containerId
        }

    /**
     * Shows [fragment] inside this container, optionally animating the transition and adding
     * it to the backstack.  If the fragment is already present in the child fragment manager it
     * is reused rather than added a second time.
     *
     * No-ops if [childFragmentManager] state has been saved or if showing [tag] is to be skipped
     * given the current, pending and removed tags.
     *
     * @param fragment The destination fragment to display.
     * @param tag Fragment tag used for later lookups and deduplication.
     * @param addToBackStack If `true`, the transaction is added to the child backstack so that
     *   pressing Back returns to the previous child fragment.
     * @param slideRight If `true`, applies slide animations to the transaction.
     * @throws NullPointerException if the fragment cannot be resolved from the tag or argument.
     */
    fun showFragment(
        fragment: Fragment,
        tag: String,
        addToBackStack: Boolean,
        slideRight: Boolean,
    ) {
        // Committing after state is saved throws IllegalStateException, so the request is dropped
        // instead.
        if (childFragmentManager.isStateSaved) return

        val childTags = getChildTags()
        val lastTag = childTags.lastOrNull()
        // Detached tags are copied so later hideFragment calls cannot change the set during this
        // check.
        if (shouldSkipShow(lastTag, tag, activeTags, detachedFragments.keys.toSet())) {
            return
        }

        var fragmentToUse: Fragment? = fragment
        // An existing child with this tag is reused instead of the passed instance, so no second
        // fragment with the same tag is added.
        if (childTags.contains(tag)) {
            fragmentToUse = childFragmentManager.findFragmentByTag(tag)
        }

        // The message lists child tags in order, such as "home->detail", to show the state at
        // failure.
        if (fragmentToUse == null) {
            throw NullPointerException("Something's wrong. ${getChildTags().joinToString("->")}")
        }

        setFragmentTag(fragmentToUse, tag)

        childFragmentManager
            .beginTransaction()
            .apply {
                if (slideRight) {
                    setCustomAnimations(
                        SlideAnimations.enter,
                        SlideAnimations.exit,
                        SlideAnimations.popEnter,
                        SlideAnimations.popExit,
                    )
                }

                val currentChildTags = getChildTags().toSet()
                val currentDetachedTags = detachedFragments.keys.toSet()

                if (shouldAddFragment(lastTag, currentChildTags, activeTags, currentDetachedTags)) {
                    add(containerId, fragmentToUse, tag)
                } else if (addToBackStack) {
                    replace(containerId, fragmentToUse, tag)
                    // Counts entries before this one is pushed. With 2 entries and tag "home", the
                    // name is "2-home", so repeat visits get distinct names.
                    addToBackStack(buildBackStackName(childFragmentManager.backStackEntryCount, tag))
                } else {
                    replace(containerId, fragmentToUse, tag)
                }

                // Marks the tag as pending so a repeated show before commit can be detected.
                activeTags.add(tag)

                // Making this child the primary navigation fragment routes back-stack pops through
                // this container's child manager.
                setPrimaryNavigationFragment(fragmentToUse)
                    .setReorderingAllowed(true)
                    .runOnCommit { activeTags.remove(tag) }
            }.commit()
    }

    /**
     * Removes the fragment identified by [tag] from the child fragment manager.  Until the
     * removal is committed, the fragment is kept in [detachedFragments] so that [findFragment]
     * and [showFragment] ignore its tag.
     *
     * No-ops if [childFragmentManager] state has been saved or if no matching fragment is found.
     *
     * @param tag Fragment tag of the child fragment to hide.
     */
    fun hideFragment(tag: String) {
        if (childFragmentManager.isStateSaved) return
        // Returns null for a tag already being removed, so a second hide before commit does
        // nothing.
        val frag = findFragment(tag) ?: return
        // Recorded before commit so lookups treat the tag as gone while the removal is still
        // pending.
        detachedFragments[tag] = frag
        childFragmentManager
            .beginTransaction()
            .apply {
                remove(frag)
            }.runOnCommit {
                detachedFragments.remove(tag)
            }.commit()
    }

    /**
     * Factory companion for creating [BottomNavContainerFragment] instances with the required
     * arguments pre-populated.
     */
    companion object {
        /**
         * Creates a new [BottomNavContainerFragment] configured for the given [container] tab.
         *
         * @param container The bottom nav tab this fragment will represent.
         * @return A fully configured [BottomNavContainerFragment] instance.
         */
        fun newInstance(container: BottomNavContainer): BottomNavContainerFragment =
            BottomNavContainerFragment()
                .apply {
                    // Each instance gets a freshly generated view id, so several containers on
                    // screen never share a container id.
                    arguments =
                        bundleOf(
                            "id" to View.generateViewId(),
                            "container" to container,
                            "dd_hidden" to true,
                        )
                }
    }
}
