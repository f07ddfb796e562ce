/*
 * Shows the review-info screen as a RecyclerView of presenter-supplied cell models and serves as
 * the ReviewInfoView for the injected ReviewInfoPresenter. The view binding lives in a
 * ViewDelegate tied to a DisposableManager, which is cleared when the view is destroyed. The
 * presenter is attached at the end of onViewCreated, started and stopped with onStart and onStop,
 * and destroyed in onDestroyView. Button calls from the presenter go to an
 * OnboardingButtonGroupDelegate that exists only once the view has been created.
 */
package com.velvomex.features.onboarding.signup.reviewinfo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.R
import com.velvomex.features.onboarding.shared.ui.mvp.delegate.OnboardingButtonGroupDelegate
import com.velvomex.features.onboarding.signup.reviewinfo.databinding.ReviewInfoFragmentReviewInfoBinding
import com.velvomex.features.onboarding.signup.reviewinfo.ui.mvp.contract.ReviewInfoView
import com.velvomex.features.onboarding.signup.reviewinfo.ui.mvp.presenter.ReviewInfoPresenter
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.ViewDelegate
import com.velvomex.theme.ThemeColors
import com.velvomex.uicore.extensions.resolveColor
import com.velvomex.utils.ClassTags
import com.velvomex.utils.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReviewInfoFragment : Hilt_ReviewInfoFragment(), ReviewInfoView {

    companion object Factory {
        private val TAG = ClassTags.tagOf(ReviewInfoFragment::class)

        val logTag: String
            get() = TAG

        fun createFragment() = ReviewInfoFragment()
    }

    @Inject
    lateinit var presenter: ReviewInfoPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    /**
     * Stays null until onViewCreated, so the button methods below do nothing if they are called
     * earlier.
     */
    private var buttonGroupDelegate: OnboardingButtonGroupDelegate? = null

    private val bindingLifecycle = DisposableManager()
    /**
     * The binding is registered with bindingLifecycle, so clearing that manager ends this
     * binding's lifetime.
     */
    private val bindingDelegate = ViewDelegate<ReviewInfoFragmentReviewInfoBinding>(bindingLifecycle)
    private var binding: ReviewInfoFragmentReviewInfoBinding by bindingDelegate

    override fun setPrimaryButton(stringId: Int, clickListener: () -> Unit) {
        buttonGroupDelegate?.setPrimaryButton(stringId, clickListener)
    }

    override fun bindNavigationButton(clickListener: () -> Unit) {
        buttonGroupDelegate?.bindNavigationButton { clickListener() }
    }

    /**
     * Returns Unit when no delegate exists, so goBack is then a silent no-op.
     */
    override fun goBack() = buttonGroupDelegate?.goBack() ?: Unit

    /**
     * The DiffAdapter diffs the new list against the current one instead of redrawing everything.
     */
    override fun setCellModels(cellModels: List<CellModel>) {
        adapter.submitList(cellModels)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ReviewInfoFragmentReviewInfoBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onDestroyView() {
        // Cleared before the presenter is destroyed, so no binding remains tied to the view that
        // is being torn down.
        bindingLifecycle.clear()
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Called after super.onStart, while onStop calls the presenter before super, so the
        // presenter's active span sits inside the fragment's started state.
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(requireContext().resolveColor(ThemeColors.background))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Hidden so that only the button group's buttons are on screen.
        binding.ctaButton.isVisible = false

        binding.buttonGroup.isVisible = true

        // The button group is always shown; the single CTA button path remains as a fallback.
        if (binding.buttonGroup.isVisible) {
            // Created from the inflated view and the host activity, so it must exist before
            // attachView lets the presenter call the button methods.
            buttonGroupDelegate = OnboardingButtonGroupDelegate(
                view = view,
                activity = requireActivity(),
                keyboardUtils = keyboardUtils,
                resources = resources,
            )
        } else {
            binding.ctaButton.text = resources.getString(R.string.onboarding_signup_questions_cta_button_text)
            binding.ctaButton.setOnClickListener { presenter.onContinueCtaClick() }
        }

        // Comes last, so by the time the presenter can call back, the adapter and the button
        // delegate are already in place.
        presenter.attachView(this)
    }
}
