/*
 * Keeps one LearnPost for the Home learn cell and binds it into a HomeLearnViewHolder. Taps on the
 * cell become onGetStartedClick calls carrying the post's id.
 */
package com.velvomex.alnozo.home;

import android.view.View;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.CellViewModel;
import com.velvomex.alnozo.discover.CellType;
import com.velvomex.alnozo.model.LearnPost;

/**
 * {@link CellViewModel} for the Home Activity's learn card cell
 *
 */

public class HomeLearnViewModel extends CellViewModel<HomeLearnViewHolder> {

    private Listener listener;
    private LearnPost learnPost;

    public HomeLearnViewModel(Listener listener) {
        super(R.layout.home_learn_layout);
        this.listener = listener;
    }

    public void setLearnPost(LearnPost learnPost) {
        this.learnPost = learnPost;
    }

    @Override
    public HomeLearnViewHolder createItemViewHolder(View view) {
        return new HomeLearnViewHolder(view);
    }

    @Override
    public void bindViewHolder(HomeLearnViewHolder holder, int position) {
        // Until setLearnPost has supplied a post, binding leaves the holder untouched and sets no
        // click listener.
        if (learnPost != null) {
            holder.update(learnPost);
            // The lambda reads the learnPost field at tap time. If a different post is set later
            // without a rebind, it is that post's id that gets reported.
            holder.itemView.setOnClickListener(v -> {
                listener.onGetStartedClick(learnPost.getId());
            });
        }
    }

    @Override
    public CellType getViewType() {
        return CellType.HOME_LEARN;
    }

    public interface Listener {
        void onGetStartedClick(int id);
    }
}
