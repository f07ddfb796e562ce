/*
 * Acts as PromotionRedemptionPresenter's InvestmentActionView for a code field, an apply button,
 * an info text and a discounts list. onViewCreated sets up the list and the button listener, then
 * attaches the view. The presenter supplies a handler through setActionHandler, fills the list
 * through showItems, sets the info text through setTextWithMovement and shows messages through
 * renderSnackbar. A tap on apply passes the field's current text to that handler.
 */
package com.velvomex.alnozo.ui.fragment

import android.os.Bundle
import android.text.method.MovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.alnozo.ui.mvp.contract.InvestmentActionView
import com.velvomex.alnozo.ui.mvp.presenter.PromotionRedemptionPresenter
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.app.R
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The promo-code screen: a code field with its apply button, the info text, and the list of the user's discounts.
 */
@AndroidEntryPoint
class PromotionRedemptionFragment : Hilt_PromotionRedemptionFragment(), InvestmentActionView {

    @Inject lateinit var presenter: PromotionRedemptionPresenter
    @Inject lateinit var adapter: DiffAdapter
    @Inject lateinit var snackbarView: SnackbarView

    /**
     * Null until the presenter calls setActionHandler; because of the safe call, a tap before then
     * does nothing.
     */
    private var actionHandler: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_promotion_redemption, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.promo_discounts).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PromotionRedemptionFragment.adapter
        }
        // The field's text is read when apply is tapped, not here, so the handler gets the code
        // exactly as typed at that moment.
        val code = view.findViewById<EditText>(R.id.promo_code_input)
        view.findViewById<Button>(R.id.promo_apply_button).setOnClickListener { actionHandler?.invoke(code.text.toString()) }
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onDestroyView() {
        // Runs the presenter's onDestroy, then detaches the view, before the view is destroyed.
        presenter.onDestroy()
        presenter.detachView()
        super.onDestroyView()
    }

    @Suppress("UNCHECKED_CAST")
    override fun setActionHandler(handler: Function1<*, *>) {
        actionHandler = handler as (String) -> Unit
    }

    override fun showItems(item: List<*>) {
        // Only Cell instances reach the adapter; every other element, null included, is dropped.
        adapter.updateCells(item.filterIsInstance<Cell<*>>())
    }

    override fun setTextWithMovement(text: CharSequence, movementMethod: MovementMethod) {
        // The given movement method controls how the text reacts to touches, for example on links.
        // requireView throws if there is no view.
        requireView().findViewById<TextView>(R.id.promo_info_text).apply {
            this.text = text
            this.movementMethod = movementMethod
        }
    }

    override fun renderSnackbar(model: SnackbarViewModel) {
        snackbarView.showSnackbar(requireActivity(), model)
    }

    companion object {
        val tag: String = PromotionRedemptionFragment::class.getKClassName()

        fun newInstance() = PromotionRedemptionFragment()
    }
}
