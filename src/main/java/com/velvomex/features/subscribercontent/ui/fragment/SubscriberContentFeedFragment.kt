/*
 * Shows the Subscriber Content feed: a list of cells plus a title, a message, a CTA and video
 * dialogs, all pushed by the presenter through SubscriberContentDialogView. newInstance puts an
 * origin string in the arguments, and onViewCreated copies it into a field before attaching the
 * presenter. Both the toolbar home item and the back key lead to handleBack, which picks by origin
 * among opening transfers, restarting the flow at its home and the activity's own back. Navigation
 * goes through the injected AppRouter and flow presenter. Dialogs go through DialogShower on
 * childFragmentManager, so they belong to this fragment.
 */
package com.velvomex.features.subscribercontent.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.designcomponents.dialogs.model.PublishSubjectHolder
import com.velvomex.designcomponents.dialogs.model.VideoDialogModel
import com.velvomex.features.subscribercontent.SubscriberContentLayouts
import com.velvomex.features.subscribercontent.SubscriberContentViewIds
import com.velvomex.features.subscribercontent.ui.mvp.contract.SubscriberContentDialogView
import com.velvomex.features.subscribercontent.ui.mvp.flow.SubscriberContentFlowPresenter
import com.velvomex.features.subscribercontent.ui.mvp.presenter.SubscriberContentFeedPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.model.SubscriberContentFlowType
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.ui.core.viewmodel.Cta
import com.velvomex.ui.core.viewmodel.bindCta
import com.velvomex.utils.ui.BackKeyHandler
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import javax.inject.Inject

@AndroidEntryPoint
internal class SubscriberContentFeedFragment : Hilt_SubscriberContentFeedFragment(),
    SubscriberContentDialogView {

    @Inject
    lateinit var presenter: SubscriberContentFeedPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    internal lateinit var router: AppRouter

    @Inject
    lateinit var flow: SubscriberContentFlowPresenter

    @Inject
    lateinit var dialogLauncher: DialogShower

    /**
     * The field stays empty until onViewCreated. If handleBack ran before then, "" matches none of
     * the named origins, so it would restart the flow at home.
     */
    private var origin = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(SubscriberContentLayouts.feed, container, false)

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    /**
     * The home (up) item follows the same path as the back key, and any other item goes to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // onBackPressed always returns true, so the home item is reported as handled.
            onBackPressed()
        } else super.onOptionsItemSelected(item)

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This layout uses SubscriberContentViewIds, unlike the shared IdResources of the other
        // fragments.
        val list = view.findViewById<RecyclerView>(SubscriberContentViewIds.recyclerView)
        // The origin tells where Subscriber Content was launched from;
        // it decides what going back does.
        origin = requireArguments().getString(TAG_ORIGIN)!!
        // The context can be used here because the view exists only while the fragment is
        // attached.
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        BackKeyHandler.attach(view, this)
        // The origin is read before the presenter attaches, so back handling is ready before any
        // presenter callback.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun showTitle(text: String) {
        // The view is looked up on each call. requireView throws if the view is gone, for example
        // after onDestroyView.
        requireView().findViewById<TextView>(SubscriberContentViewIds.title)
            .setTextOrHide(text)
    }

    override fun showMessage(text: String) {
        requireView().findViewById<TextView>(SubscriberContentViewIds.message)
            .setTextOrHide(text)
    }

    override fun showDialog(model: VideoDialogModel): PublishSubjectHolder =
        dialogLauncher.showVideo(childFragmentManager, model)

    override fun dismissDialog() {
        dialogLauncher.dismissDialog(childFragmentManager)
    }

    override fun render(cta: Cta) {
        requireView().findViewById<TextView>(SubscriberContentViewIds.cta)
            .bindCta(cta)
    }

    override fun navigate(model: WebViewModel) {
        router.openResolvedLink(requireActivity(), model)
    }

    override fun openLink(videoUrl: URL, startPosition: Long) {
        // The URL is passed as a String and startPosition unchanged, so playback can resume where
        // the presenter says.
        router.openVideo(requireActivity(), videoUrl.toString(), startPosition)
    }

    /**
     * Worked cases: "State-Zero" opens transfers; "UserProfile" or "External" use the activity's
     * back; any other value, including "", restarts the flow at HOME.
     */
    private fun handleBack(origin: String): Boolean {
        // State-Zero also makes goToLanding true, but the when checks State-Zero first, so that
        // branch wins.
        val goToLanding = origin != VALUE_ORIGIN_USER_PROFILE && origin != VALUE_ORIGIN_EXTERNAL
        when {
            origin == VALUE_ORIGIN_STATE_ZERO -> {
                // Launched from State-Zero
                router.openTransfers(requireContext())
                return true
            }
            goToLanding -> {
                // Restart the flow at the Subscriber Content home
                flow.start(
                    "",
                    SubscriberContentFlowType.HOME
                )
                return true
            }
            // Launched from UserProfile or an external source: default back behaviour
            else -> requireActivity().onBackPressed()
        }
        // Reached only after the else branch, so every path returns true and back counts as
        // handled.
        return true
    }

    /**
     * Reads the field at press time, so it uses whatever origin onViewCreated stored.
     */
    override fun onBackPressed(): Boolean = handleBack(origin)

    companion object {

        private const val TAG_ORIGIN = "origin"
        // Matching is exact and case-sensitive, so "userprofile" does not match here and leads to
        // the HOME restart.
        private const val VALUE_ORIGIN_USER_PROFILE = "UserProfile"
        private const val VALUE_ORIGIN_EXTERNAL = "External"
        private const val VALUE_ORIGIN_STATE_ZERO = "State-Zero"
        private val tag = getKClassName(SubscriberContentFeedFragment::class)

        /**
         * creates new instance of the fragment
         *
         * @return new instance of the fragment.
         */
        fun newInstance(origin: String): SubscriberContentFeedFragment =
            SubscriberContentFeedFragment().apply {
                // newInstance is the only place an origin is set, and onViewCreated's !! depends
                // on it.
                arguments = bundleOf(TAG_ORIGIN to origin)
            }

        /**
         * getter to get the tag.
         *
         * @return Tag of the fragment.
         */
        fun getTag(): String = tag
    }
}
