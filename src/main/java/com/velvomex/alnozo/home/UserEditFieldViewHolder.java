/*
 * Holder for a labelled text input cell that is fully reconfigured on each bind. Text watchers,
 * input type, filters, text, error, hint and keyboard action all come from the caller, so nothing
 * from a previous row survives recycling.
 */
package com.velvomex.alnozo.home;

import com.velvomex.designcomponents.views.TextWatcherExtendedEditText;

import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.alnozo.R;

import java.util.Collection;
import java.util.List;

public class UserEditFieldViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.textInputLayout) TextInputLayout textInputLayout;
  @BindView(R.id.editText) TextWatcherExtendedEditText editText;

  public UserEditFieldViewHolder(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);
  }

  public void bind(@NonNull String header, @NonNull String newValue, String error,
                   List<TextWatcher> textWatchers, int inputType, Collection<InputFilter> inputFilters,
                   int imeOptions, TextView.OnEditorActionListener actionListener) {
    // Runs before the new watchers are attached so that watchers from an earlier bind are not kept
    // alongside them, where they would still write into another row's view model.
    editText.removeAllTextChangedListeners();
    if (textWatchers != null) {
      for (TextWatcher textWatcher : textWatchers) {
        editText.addTextChangedListener(textWatcher);
      }
    }
    editText.setInputType(inputType);
    if (inputFilters == null) {
      // we want to clean existing filters
      editText.setFilters(new InputFilter[0]);
    } else {
      // set new filters
      editText.setFilters(inputFilters.toArray(new InputFilter[inputFilters.size()]));
    }

    // The text is set after the new watchers are attached, so they all see this value; the view
    // model's own watcher therefore gets back the same value it supplied.
    editText.setText(newValue);
    textInputLayout.setError(error);
    // set the hint without animating it
    textInputLayout.setHintAnimationEnabled(false);
    textInputLayout.setHint(header);
    // Hint animation is switched back on so that later focus changes still animate the hint.
    textInputLayout.setHintAnimationEnabled(true);
    editText.setImeOptions(imeOptions);
    editText.setOnEditorActionListener(actionListener);
  }
}
