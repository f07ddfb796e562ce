package com.velvomex.base.address.service;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.PlacesClient;

import io.reactivex.Single;

import kotlin.coroutines.Continuation;

public interface PlacesAddressService {

    /**
     * Suspend form for coroutine callers; the Object result may be the suspension marker rather
     * than the value.
     */
    Object autocompleteSuspend(PlacesClient placesClient,
                               String query,
                               AutocompleteSessionToken token,
                               Continuation continuation);

    /**
     * Rx counterpart of fetchPlaceSuspend, taking the same client, id and session token.
     */
    Single fetchPlaceRx(PlacesClient placesClient,
                   String placeId,
                   AutocompleteSessionToken token);

    Object fetchPlaceSuspend(PlacesClient placesClient,
                                 String placeId,
                                 AutocompleteSessionToken token,
                                 Continuation continuation);

    Single autocompleteRx(PlacesClient placesClient,
                     String query,
                     AutocompleteSessionToken token);
}
