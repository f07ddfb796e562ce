/*
 * Holds the state of a text field row with a list of options, bound through a DropdownViewHolder.
 * The model passes itself to the holder as the TextWatcher, so afterTextChanged copies typed text
 * straight into value with no formatting step. Validation callbacks set or clear error.
 */
package com.velvomex.designcomponents.cellslegacy.model;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvomex.android.recyclerview.Cell;
import com.velvomex.designcomponents.cellslegacy.holder.DropdownViewHolder;
import com.velvomex.utils.ValueHolder;

import java.util.ArrayList;
import java.util.List;

public class TextFieldModel extends Cell implements ValueHolder, TextWatcher {
    private final String label;

    private final String initialValue;

    private String value;
    private String error;

    private final ArrayList options;

    private final int inputType;

    public TextFieldModel(String label, String value, List options, int inputType) {
        super(DropdownViewHolder.layoutId);
        this.label = label;
        this.value = value;
        initialValue = value;
        // Options are copied into a new list; a null options argument throws from addAll.
        this.options = new ArrayList<>();
        this.options.addAll(options);
        this.inputType = inputType;
    }

    @Override
    public void onInvalid(String error) {
        this.error = error;
    }

    @Override
    public void onValid() {
        error = null;
    }

    /**
     * Returns the text given at construction, which later edits do not change.
     */
    @Override
    public String getLabel() {
        return initialValue;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public DropdownViewHolder createHolder(View v) {
        return new DropdownViewHolder(v);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position) {
        bind((DropdownViewHolder) holder, position);
    }

    public void bind(DropdownViewHolder holder, int position) {
        // Passes this model as the watcher, so edits made through the holder reach
        // afterTextChanged.
        holder.bind(label, value, error, options, inputType, this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        value = s.toString();
    }
}
