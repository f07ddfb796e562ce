/*
 * Shows a titled list of cells inside an AlertDialog. The title comes from the arguments, while
 * the cell models are held in a field. onCreateDialog builds a linear RecyclerView with a
 * DiffAdapter and fills it from that field once. setCellModels must therefore run before the
 * dialog is created.
 */
package com.velvomex.designcomponents.dialogs.ui.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter

/**
 * A titled list of cells; the cells handle their own clicks.
 */
class SelectionListDialog : DialogFragment() {

    private val cellModels = mutableListOf<CellModel>()

    fun setCellModels(models: List<CellModel>) {
        // Copies the entries into the dialog's own list, so later changes to the caller's list do
        // not reach it.
        cellModels.clear()
        cellModels.addAll(models)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val adapter = DiffAdapter()
        val listView = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // The models are read only here, so calling setCellModels after the dialog is built does
        // not change what it shows.
        adapter.updateCells(cellModels)
        return AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString(TITLE))
            .setView(listView)
            .create()
    }

    companion object {

        private const val TITLE = "title"

        fun create(title: String): SelectionListDialog =
            SelectionListDialog().apply {
                arguments = Bundle().also { bundle -> bundle.putString(TITLE, title) }
            }
    }
}
