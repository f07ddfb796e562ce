package com.velvomex.alnozo.signup.investment;

/**
 * Interface for the first investment callbacks
 *
 */

public interface OnFirstInvestmentListener {

    /**
     * id is the card's string id and name its display name. The activity passes on only id.
     */
    void onInvestmentSelected(String id, String name);

    void onInvestmentSkipped();
}
