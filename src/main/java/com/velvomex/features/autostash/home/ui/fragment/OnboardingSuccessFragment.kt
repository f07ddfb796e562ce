/*
 * Shows a single RecyclerView whose contents come entirely from OnboardingSuccessPresenter. The
 * fragment inflates its layout, connects the injected DiffAdapter in onViewCreated, and then
 * attaches itself so the presenter can push cell lists through showCells. Start is forwarded after
 * super, while stop and view destruction are forwarded before super, so the presenter acts while
 * the view is still valid. Unlike the other fragments, it also calls bind(this, presenter) after
 * attaching.
 */
package com.velvomex.features.autostash.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.base.resources.LayoutResources as BaseLayouts
import com.velvomex.base.util.bind
import com.velvomex.designcomponents.recyclerview.DiffAdapter
import com.velvomex.features.autostash.AutostashIds
import com.velvomex.features.autostash.home.ui.mvp.contract.OnboardingSuccessView
import com.velvomex.features.autostash.home.ui.mvp.presenter.OnboardingSuccessPresenter
import com.velvomex.utils.getClassTag
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingSuccessFragment : Hilt_OnboardingSuccessFragment(), OnboardingSuccessView {

    @Inject
    internal lateinit var presenter: OnboardingSuccessPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    private lateinit var recyclerView: RecyclerView

    companion object {
        private val TAG = getClassTag(OnboardingSuccessFragment::class)

        fun getLogTag() = TAG

        /**
         * Takes no arguments, since this screen reads no input from a bundle.
         */
        fun newInstance() = OnboardingSuccessFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(BaseLayouts.fragmentOnboardingSuccess, container, false)

    /**
     * The presenter is notified before super.onDestroyView, while recyclerView still refers to a
     * live view.
     */
    override fun onDestroyView() {
        presenter.onDestroyView()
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

        // recyclerView is lateinit and is only assigned here, so showCells must not run before
        // onViewCreated.
        recyclerView = view.findViewById(AutostashIds.recyclerView)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Attaching after the adapter is set means any cells pushed during attachView go to an
        // adapter that is already connected to the list.
        presenter.attachView(this)
        bind(this, presenter)
    }

    override fun showCells(cellModels: List<Any>) {
        adapter.updateCells(cellModels)
    }
}
