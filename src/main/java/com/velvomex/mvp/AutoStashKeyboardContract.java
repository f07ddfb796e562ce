/*
 * MVP contract for a keyboard: the View is bound to a card and an auto-stash and is opened and
 * closed. The Presenter receives setup and new float amounts.
 */
package com.velvomex.mvp;

import com.velvomex.alnozo.autostashmarcus.AutoStashKeyboardView;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.Card;

public interface AutoStashKeyboardContract {
    interface Presenter extends BasePresenter {
        void onAutoStashSetup();
        void onNewAmount(float amount);
    }

    interface View {
        void setPresenter(Presenter presenter);
        void setView(AutoStashKeyboardView keyboardView);
        void bind(Card card, AutoStash autoStash);
        void open();
        void close();
    }
}
