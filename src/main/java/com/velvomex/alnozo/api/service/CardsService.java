/*
 * Fetches card data for the current user from the StashApi client and turns every failure into a
 * normal response. Each method reads the user id from UserManager when it is called and passes it,
 * with its own arguments, to one API request. Each then appends onErrorReturn, so
 * ResponseErrorParser builds the item emitted in place of an error, starting from the empty
 * response object it is given. getUserCards and getCard also act on each successful response
 * before that fallback.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.CardResponse;
import com.velvomex.alnozo.api.model.CardsByCompanyResponse;
import com.velvomex.alnozo.api.model.CardsResponse;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.util.Constant;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class CardsService {
    @Inject
    StashApi api;
    @Inject
    UserManager userManager;
    @Inject
    ResponseErrorParser responseErrorParser;
    @Inject
    AnalyticLogger analyticLogger;

    @Inject
    public CardsService() {
    }

    public Observable<CardsResponse> getUserCards() {
        // Records the number of returned cards as a user attribute. Because this runs before
        // onErrorReturn, a fallback response is never logged. An exception thrown here, such as
        // one from a null card list, is also turned into the fallback.
        return api.requestUserCards(userManager.getUserIdString(), 10)
                .doOnNext(cardsResponse -> analyticLogger.logUserAttribute("Investment Count", cardsResponse.getCards().size()))
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new CardsResponse()));
    }

    public Observable<CardResponse> getCard(String cardId) {
        // Copies the response-level user investment onto its card, so code that keeps only the
        // card still sees it.
        return api.requestCard(userManager.getUserIdString(), cardId)
                .doOnNext(cardResponse -> cardResponse.getCard().setUserInvestment(cardResponse.getUserInvestment()))
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new CardResponse()));
    }

    public Observable<CardsResponse> getCardsForCategory(String categoryKey) {
        // getRelatedCards passes the same constant, so changing it affects both requests.
        return api.requestCardsForCategory(userManager.getUserIdString(), categoryKey, Constant.TIME_5MIN_SEC)
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new CardsResponse()));
    }

    public Observable<CardsByCompanyResponse> searchCardsByCompany(String companyName) {
        return api.searchCardsByCompany(userManager.getUserIdString(), companyName)
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new CardsByCompanyResponse()));
    }

    public Observable<CardsResponse> searchCardsByName(String cardName) {
        return api.searchCardsByName(userManager.getUserIdString(), cardName)
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new CardsResponse()));
    }

    public Observable<CardsResponse> getMyFirstCards() {
        return api.requestMyFirstCards(userManager.getUserIdString())
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new CardsResponse()));
    }

    public Observable<CardsResponse> getRelatedCards() {
        return api.requestRelatedCards(userManager.getUserIdString(), Constant.TIME_5MIN_SEC)
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new CardsResponse()));
    }

    public Observable<CardsResponse> getCardsForFriend(String friendId) {
        return api.requestCardsForFriend(userManager.getUserIdString(), friendId)
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new CardsResponse()));
    }


}
