/*
 * Acts as a screen with no content of its own: it shows a bare View painted with the theme's
 * background colour while its presenter does all the work. The presenter is attached in
 * onViewCreated, started and stopped with onStart and onStop, and destroyed in onDestroyView.
 */
package com.velvomex.features.checking.spendingbudgets.ui.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.features.checking.spendingbudgets.ui.mvp.contract.SpendingBudgetsGatewayView
import com.velvomex.features.checking.spendingbudgets.ui.mvp.presenter.SpendingBudgetsGatewayPresenter
import com.velvomex.theme.ThemeColors
import com.velvomex.uicore.extensions.getThemeColor
import com.velvomex.utils.ClassTags
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SpendingBudgetsGatewayFragment : Hilt_SpendingBudgetsGatewayFragment(),
    SpendingBudgetsGatewayView {

    @Inject
    lateinit var presenter: SpendingBudgetsGatewayPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Empty view filled with the theme's background color
        return View(context).apply {
            // requireContext throws if the fragment is detached, but onCreateView runs only while
            // it is attached.
            background = ColorDrawable(
                requireContext().getThemeColor(ThemeColors.background)
            )
        }
    }

    override fun onDestroyView() {
        // The presenter is destroyed before super so it ends its work while the view still exists.
        presenter.destroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached only after the plain view has been created and returned.
        presenter.attachView(this)
    }

    companion object {
        val TAG = ClassTags.getTag(SpendingBudgetsGatewayFragment::class)

        fun newInstance() = SpendingBudgetsGatewayFragment()
    }
}
