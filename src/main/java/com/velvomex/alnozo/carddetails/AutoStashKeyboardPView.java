/*
 * Connects an AutoStashKeyboardView to the keyboard contract. bind fills the keyboard from a card
 * and its Auto Stash settings, and it routes the keyboard's buttons: done and settings go to the
 * presenter, while cancel and touch-outside go to close. setView must run before bind, open or
 * close, and setPresenter must run before the user presses done or settings, because both fields
 * start null.
 */
package com.velvomex.alnozo.carddetails;

import android.view.View;

import com.velvomex.mvp.AutoStashKeyboardContract;
import com.velvomex.alnozo.autostashmarcus.AutoStashKeyboardInterface;
import com.velvomex.alnozo.autostashmarcus.AutoStashKeyboardView;
import com.velvomex.alnozo.injection.ActivityScope;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.Card;

import javax.inject.Inject;

@ActivityScope
public class AutoStashKeyboardPView implements AutoStashKeyboardContract.View {

    private AutoStashKeyboardContract.Presenter presenter;
    private AutoStashKeyboardView keyboardView;

    @Inject
    public AutoStashKeyboardPView() {
    }

    /**
     * Shows one investment and takes its title from the card name. The frequency, the next
     * execution date and the amount come from the Auto Stash, and the amount is the allocation
     * stored under this card's id.
     */
    @Override
    public void bind(Card card, AutoStash autoStash) {
        keyboardView.setDismissButtonListeners(new AutoStashKeyboardInterface() {
            @Override
            public void autoStashKeyboardCancelPress(AutoStashKeyboardView view) {
                close();
            }

            @Override
            public void autoStashKeyboardDonePressWithAmount(AutoStashKeyboardView view, float amount) {
                presenter.onNewAmount(amount);
            }

            @Override
            public void autoStashCloseByTouchEvent(AutoStashKeyboardView view) {
                close();
            }

            @Override
            public void autoStashSettingsClick() {
                presenter.onAutoStashSetup();
            }
        });
        keyboardView.setNumberOfInvestments(1);
        keyboardView.setKeyboardTitle(card.getName());
        keyboardView.setFrequency(autoStash.getFrequency());
        keyboardView.setKeyboardAmount(autoStash.getAllocationAmount(card.getId()));
        keyboardView.setExecutionDate(autoStash.getNextExecution());
        keyboardView.setKeyboardAmount(autoStash.getAllocationAmount(card.getId()));
    }

    @Override
    public void open() {
        // The view is made visible before open is called, so the opening is not hidden, and close
        // undoes this only after its completion has run.
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.open();
    }

    @Override
    public void close() {
        // Hiding waits for the completion callback, so the view stays on screen until
        // closeWithCompletion reports that it has finished.
        keyboardView.closeWithCompletion(() -> {
            keyboardView.setVisibility(View.INVISIBLE);
        });
    }

    @Override
    public void setView(AutoStashKeyboardView view) {
        keyboardView = view;
    }

    @Override
    public void setPresenter(AutoStashKeyboardContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
