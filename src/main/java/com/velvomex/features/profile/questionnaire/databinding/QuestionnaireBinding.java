/*
 * Binds the questionnaire layout. bind looks up the required message TextView under the given root
 * and wraps it with the root, or it throws, naming the id it could not find. Callers pass an
 * already inflated view whose root is a LinearLayout.
 */
package com.velvomex.features.profile.questionnaire.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.profile.questionnaire.QuestionnaireIds;

public final class QuestionnaireBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView messageText;

    private QuestionnaireBinding(LinearLayout rootView, TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The id is set before the lookup, so if the break runs, it still holds the id of the view
     * that was not found.
     */
    public static QuestionnaireBinding bind(View view) {
        int id;
        missingId:
        {
            id = QuestionnaireIds.messageText;
            TextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break missingId;
            }

            // The root is cast rather than searched: a root of another type fails with
            // ClassCastException, not the missing-view error.
            return new QuestionnaireBinding((LinearLayout) view, messageText);
        }
        // Reached only through break missingId. getResourceName turns the failed id into its
        // resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    }
