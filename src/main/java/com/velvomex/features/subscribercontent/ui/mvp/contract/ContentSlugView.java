/*
 * View contract for a content slug screen. It adds calls to mark a slug by id as selected or not,
 * show or open a slug, hide loading and show an empty state to the presenter argument and
 * lifecycle contracts.
 */
package com.velvomex.features.subscribercontent.ui.mvp.contract;

import com.velvomex.api.subscribercontent.model.content.ContentSlug;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface ContentSlugView extends PresenterArgs, PresenterLifecycle {
    void setSlugSelected(final String id, final boolean isSelected);
    void hideLoading();
    void navigateToSlug(ContentSlug model);
    void showContentSlug(ContentSlug model);
    void showEmpty();
}
