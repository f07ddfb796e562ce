/*
 * Holds the state of one editable text row in a recycler list and hands it to a
 * TextInputViewHolder on every bind. The current text is tracked by an internal TextWatcher
 * appended after any caller watchers, so value follows what is typed, optionally reshaped by a
 * formatter. Validation callbacks store or clear an error string, and the content hash is built
 * from that error alone.
 */
package com.velvomex.designcomponents.cellslegacy.model;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvomex.android.recyclerview.Cell;
import com.velvomex.designcomponents.cellslegacy.holder.TextInputViewHolder;
import com.velvomex.designcomponents.cellslegacy.utils.IntPair;
import com.velvomex.utils.Labeled;
import com.velvomex.utils.ValueListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class EditableTextModel extends Cell implements ValueListener, Labeled {
    private final String key;

    private final int inputType;

    // Text values
    private String value;
    private String initialValue;

    // Validation error
    private String error;

    private boolean enabled;
    private int maxLength;
    private IntPair range;

    // Additional text watchers
    private final List watchers;

    // Additional callbacks
    private final Collection validators;
    private TextView.OnEditorActionListener actionListener;

    public EditableTextModel(
            String key,
            String initialValue,
            int inputType,
            Collection watchers,
            Collection validators,
            int maxLength,
            TextView.OnEditorActionListener actionListener,
            IntPair range,
            boolean enabled) {

        super(TextInputViewHolder.layoutId);
        this.key = key;
        this.value = initialValue;
        this.initialValue = initialValue;
        this.inputType = inputType;
        // A fresh list, so the internal watcher below can be appended without changing the
        // caller's collection; a null argument simply means no caller watchers.
        this.watchers = new ArrayList<>();
        if (watchers != null) this.watchers.addAll(watchers);
        // Keeps value in step with the edited text; textFormatter is read on each change, so a
        // formatter set after construction still applies.
        this.watchers.add(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (textFormatter != null) value = textFormatter.format(editable);
                else value = editable.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Stored by reference as given, unlike watchers, which are copied.
        this.validators = validators;
        this.maxLength = maxLength;
        this.actionListener = actionListener;
        this.range = range;
        this.enabled = enabled;
    }

    @Override
    public TextInputViewHolder createHolder(View parent) {
        return new TextInputViewHolder(parent);
    }

    @Override
    public void onInvalid(String error) {
        this.error = error;
    }

    @Override
    public void onValid() {
        this.error = null;
    }

    /**
     * Returns the initial text, not the current value, so it stays the same while the user edits.
     */
    @Override
    public String getLabel() {
        return this.initialValue;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position) {
        bind((TextInputViewHolder) holder, position);
    }

    /**
     * Only error feeds the hash, so edits that change value alone leave it unchanged, while a
     * switch between valid and invalid changes it.
     */
    @Override
    public int getContentHash() {
        return Objects.hash(error);
    }

    public void bind(TextInputViewHolder holder, int position) {
        holder.bind(
                key, value, error, watchers, inputType,
                validators, maxLength, actionListener, range, enabled);
    }

    /**
     * Optional; while null, value is the raw editable text.
     */
    private TextFormatter textFormatter;

    public void setFormatter(TextFormatter textFormatter) {
        this.textFormatter = textFormatter;
    }

    public interface TextFormatter {
        String format(Editable editable);
    }
}
