/*
 * Edit text that records each added text watcher in its own list, so removeAllTextChangedListeners
 * can detach them all at once.
 */
package com.velvomex.designcomponents.views;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * A modification of {@link android.widget.EditText} that can remove all {@link TextWatcher}
 * listeners added to the same edit text field.
 */
public class TextWatcherExtendedEditText extends AppCompatEditText {

    private List<TextWatcher> watchers;

    public TextWatcherExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void removeAllTextChangedListeners() {
        if(watchers != null) {
            for(TextWatcher watcher : watchers) {
                // Calling super rather than the override avoids removing from watchers while it is
                // being iterated, which would throw ConcurrentModificationException.
                super.removeTextChangedListener(watcher);
            }

            watchers.clear();
        }
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if(watchers == null) {
            watchers = new ArrayList<>();
        }
        watchers.add(watcher);
        super.addTextChangedListener(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if(watchers != null) {
            // If one watcher was added twice, only its first entry is dropped here, matching the
            // single removal done by the base class.
            int pos = watchers.indexOf(watcher);
            if(pos >= 0) {
                watchers.remove(pos);
            }
        }

        super.removeTextChangedListener(watcher);
    }

}
