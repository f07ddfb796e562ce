/*
 * Bundles three separate results into one SimpleResponse: an auto-stash response, a portfolio
 * response and a cards response. Each part is stored as given and may be null. This class adds no
 * logic that combines their error states, so each part has to be checked on its own.
 */
package com.velvomex.alnozo.api.model;
import com.velvomex.api.alnozo.model.PortfolioResponse;

public class MyStashResponse extends SimpleResponse {
    private AutoStashResponse autoStashResponse;
    private PortfolioResponse portfolioResponse;
    private CardsResponse cardsResponse;

    public AutoStashResponse getAutoStashResponse() {
        return autoStashResponse;
    }

    public void setAutoStashResponse(AutoStashResponse autoStashResponse) {
        this.autoStashResponse = autoStashResponse;
    }

    public PortfolioResponse getPortfolioResponse() {
        return portfolioResponse;
    }

    public void setPortfolioResponse(PortfolioResponse portfolioResponse) {
        this.portfolioResponse = portfolioResponse;
    }

    public CardsResponse getCardsResponse() {
        return cardsResponse;
    }

    public void setCardsResponse(CardsResponse cardsResponse) {
        this.cardsResponse = cardsResponse;
    }
}
