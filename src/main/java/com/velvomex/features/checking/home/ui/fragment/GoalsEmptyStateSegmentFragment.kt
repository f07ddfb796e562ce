/*
 * Shows a goals empty-state page built from a value-prop layout with an image, a title, a subtitle
 * and one action button. GoalsEmptyStateSegmentPresenter is attached once the view exists and
 * fills each part through the view callbacks. Its origin-based navigation requests go to
 * CheckingRouter.startWithOrigin. Lifecycle start and stop are forwarded to the presenter, and
 * onDestroyView detaches it before clearing the disposables behind the binding.
 */
package com.velvomex.features.checking.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.velvomex.designcomponents.viewpager.PagerScreen
import com.velvomex.features.checking.home.ui.mvp.contract.GoalsEmptyStateSegmentView
import com.velvomex.features.checking.home.ui.mvp.presenter.GoalsEmptyStateSegmentPresenter
import com.velvomex.features.valueprop.databinding.ValuePropFragmentBinding
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.ViewDelegate
import com.velvomex.router.checking.CheckingRouter
import com.velvomex.utils.tagOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GoalsEmptyStateSegmentFragment : Hilt_GoalsEmptyStateSegmentFragment(), GoalsEmptyStateSegmentView {

    @Inject
    lateinit var presenter: GoalsEmptyStateSegmentPresenter

    @Inject
    lateinit var router: CheckingRouter

    private val disposables = DisposableManager()
    private var binding: ValuePropFragmentBinding by ViewDelegate(disposables)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ValuePropFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        presenter.detachView()
        disposables.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached in onViewCreated, after onCreateView has set the binding, so show and set calls
        // made while attaching can write to the inflated views.
        presenter.attachView(this)
    }

    override fun showImage(resourceId: Int) {
        binding.image.setImageResource(resourceId)
    }

    override fun showTitle(stringId: Int) {
        binding.title.setText(stringId)
    }

    /**
     * Takes a CharSequence instead of a resource id, so the presenter can pass styled or formatted
     * text.
     */
    override fun showSubtitle(text: CharSequence) {
        binding.subtitle.text = text
    }

    /**
     * Each call replaces the button label and the previous click listener. The given function is
     * then invoked with no arguments on every click.
     */
    override fun setActionButton(@StringRes stringId: Int, clickListener: () -> Unit) {
        binding.actionButton.setText(stringId)
        binding.actionButton.setOnClickListener { clickListener.invoke() }
    }

    override fun openOrigin(origin: String) {
        router.startWithOrigin(origin)
    }

    companion object {

        val tag: String = tagOf(GoalsEmptyStateSegmentFragment::class)

        /**
         * Passes an empty args bundle, since this fragment reads no arguments.
         */
        fun createScreen(
            title: String,
        ): PagerScreen {
            return PagerScreen(
                screenClass = GoalsEmptyStateSegmentFragment::class.java,
                args = bundleOf(),
                tag = tag,
                title = title,
            )
        }
    }
}
