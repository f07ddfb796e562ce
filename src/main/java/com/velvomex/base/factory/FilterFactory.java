package com.velvomex.base.factory;

import android.content.Context;

import com.velvomex.base.resources.StringResources2;
import com.velvomex.base.util.predicate.EighteenOrOlderPredicate;
import com.velvomex.base.util.predicate.PastDatePredicate;
import com.velvomex.datamanager.manifest.ManifestManager;
import com.velvomex.utils.FieldValidator;
import com.velvomex.utils.Labeled;
import com.velvomex.utils.ValueListener;
import com.velvomex.utils.factory.PredicateFactory;
import com.velvomex.utils.predicate.Predicate;

import java.util.HashSet;

/**
 * Builds FieldValidators that pair a field, a listener, an error message and a predicate. Fields
 * are package-private so FilterFactoryMembersInjector can set them, and every create method
 * dereferences them, so none may be called before injection.
 */
public class FilterFactory {
    Context   filterContext;

    ManifestManager manifestManager;

    PredicateFactory stashFactory;

    /**
     * Each injected instance is reused by every validator its create method builds, so any state
     * it holds is shared among them.
     */
    PastDatePredicate        defaultPredicate;
    EighteenOrOlderPredicate optionalPredicate;

    /**
     * Leaves every field null; calling a create method first throws NullPointerException at the
     * first dereference.
     */
    public FilterFactory() {
    }

    /**
     * Create a {@link FieldValidator} for a created-on filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @param provider the field provider to ensure the validator passes
     * @return the FieldValidator
     */
    public FieldValidator createCreatedOnFilter(Labeled field,
                                                ValueListener listener, Labeled provider) {
        // The message is resolved when this method runs, so it follows the context's current
        // locale; validators built earlier keep their old text.
        String errorMessage = filterContext.getString(StringResources2.createdOnError);

        // A fresh matcher per call, tied to this provider field rather than shared between
        // validators.
        return new FieldValidator(field, listener, errorMessage, stashFactory.providerMatcher(provider));
    }

    /**
     * Create a {@link FieldValidator} for a type filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @return the FieldValidator
     */
    public FieldValidator createTypeFilter(Labeled field,
                                           ValueListener listener) {
        String errorMessage = filterContext.getString(StringResources2.typeError);
        return new FieldValidator(field, listener, errorMessage, stashFactory.phoneFormat());
    }

    /**
     * Create a {@link FieldValidator} for a default filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @return the FieldValidator
     */
    public FieldValidator createDefaultFilter(Labeled field,
                                              ValueListener listener) {
        String errorMessage = filterContext.getString(StringResources2.defaultError);
        return new FieldValidator(field, listener, errorMessage, defaultPredicate);
    }

    /**
     * Create a {@link FieldValidator} for a manifest filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @return the FieldValidator
     */
    public FieldValidator createManifestFilter(Labeled field,
                                               ValueListener listener) {
        // The pattern string is read now; a later configuration change does not alter what this
        // validator was given. getConfiguration() must not return null here.
        Predicate predicate = stashFactory.regex(manifestManager.getConfiguration()
                                                                                       .getEmailRegex()
                                                );
        String errorMessage = filterContext.getString(StringResources2.manifestError);

        return new FieldValidator(field, listener, errorMessage, predicate);
    }

    /**
     * Create a {@link FieldValidator} for an account filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @return the FieldValidator
     */
    public FieldValidator createAccountFilter(Labeled field,
                                              ValueListener listener) {
        // Same per-call pattern read as the manifest filter; the message is the shared
        // invalidValueError.
        Predicate predicate = stashFactory.regex(manifestManager.getConfiguration()
                                                                                       .getFirstNameRegex()
                                                );
        String errorMessage = filterContext.getString(StringResources2.invalidValueError);

        return new FieldValidator(field, listener, errorMessage, predicate);
    }

    /**
     * Create a {@link FieldValidator} for a category filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @return the FieldValidator
     */
    public FieldValidator createCategoryFilter(Labeled field,
                                               ValueListener listener) {
        // Category pattern is also read per call; the error text is invalidValueError, not a
        // category-specific string.
        Predicate predicate = stashFactory.regex(manifestManager.getConfiguration()
                                                                                       .getLastNameRegex()
                                                );
        String errorMessage = filterContext.getString(StringResources2.invalidValueError);

        return new FieldValidator(field, listener, errorMessage, predicate);
    }

    /**
     * Create a {@link FieldValidator} for an Amount filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @param provider the field provider to ensure the validator passes
     * @return the FieldValidator
     */
    public FieldValidator createAmountFilter(Labeled field,
                                               ValueListener listener, Labeled provider) {
        // Same provider-bound matcher as createCreatedOnFilter; only the error text differs.
        String errorMessage = filterContext.getString(StringResources2.amountError);

        return new FieldValidator(field, listener, errorMessage, stashFactory.providerMatcher(provider));
    }

    /**
     * Create a {@link FieldValidator} for a Status filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @return the FieldValidator
     */
    public FieldValidator createStatusFilter(Labeled field,
                                             ValueListener listener) {
        String errorMessage = filterContext.getString(StringResources2.statusError);

        return new FieldValidator(field, listener, errorMessage, stashFactory.hasText());
    }

    /**
     * Create a {@link FieldValidator} for a Date filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @return the FieldValidator
     */
    public FieldValidator createDateFilter(Labeled field,
                                           ValueListener listener) {
        String errorMessage = filterContext.getString(StringResources2.dateError);

        return new FieldValidator(field, listener, errorMessage, stashFactory.accountNumber());
    }

    /**
     * Create a {@link FieldValidator} for a Type list filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @return the FieldValidator
     */
    public FieldValidator createTypeListFilter(Labeled field,
                                               ValueListener listener) {
        String errorMessage = filterContext.getString(StringResources2.typeListError);

        return new FieldValidator(field, listener, errorMessage, stashFactory.filled());
    }

    /**
     * Create a {@link FieldValidator} for a Source filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @return the FieldValidator
     */
    public FieldValidator createSourceFilter(Labeled field,
                                             ValueListener listener) {
        String errorMessage = filterContext.getString(StringResources2.sourceError);

        return new FieldValidator(field, listener, errorMessage, stashFactory.validCard());
    }

    /**
     * Create a {@link FieldValidator} for a Merchant filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @return the FieldValidator
     */
    public FieldValidator createMerchantFilter(Labeled field,
                                               ValueListener listener) {
        String errorMessage = filterContext.getString(StringResources2.merchantError);
        return new FieldValidator(field, listener, errorMessage, stashFactory.nonEmptyText());
    }

    /**
     * Create a {@link FieldValidator} for a currency filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @return the FieldValidator
     */
    public FieldValidator createCurrencyFilter(Labeled field,
                                               ValueListener listener) {
        String errorMessage = filterContext.getString(StringResources2.currencyError);

        return new FieldValidator(field, listener, errorMessage, stashFactory.nineDigits());
    }

    /**
     * Create a {@link FieldValidator} for a default predicate filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @return the FieldValidator
     */
    public FieldValidator createDefaultPredicateFilter(Labeled field,
                                                       ValueListener listener) {
        String errorMessage = filterContext.getString(StringResources2.defaultPredicateError);

        // Uses the injected EighteenOrOlderPredicate, not defaultPredicate; the two are set by
        // separate injector methods.
        return new FieldValidator(field, listener, errorMessage, optionalPredicate);
    }

    /**
     * Create a owner filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @return the FieldValidator
     */
    public FieldValidator createOwnerFilter(Labeled field,
                                            ValueListener listener) {
        // Shares invalidValueError with the account and category filters, so users see the same
        // text for each.
        String errorMessage = filterContext.getString(StringResources2.invalidValueError);

        return new FieldValidator(field, listener, errorMessage, stashFactory.validName());
    }

    /**
     * Create a Region filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @return the FieldValidator
     */
    public FieldValidator createRegionFilter(Labeled field,
                                             ValueListener listener) {
        String errorMessage = filterContext.getString(StringResources2.regionError);

        return new FieldValidator(field, listener, errorMessage, stashFactory.validCode());
    }

    /**
     * Create a locale filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @return the FieldValidator
     */
    public FieldValidator createLocaleFilter(Labeled field,
                                             ValueListener listener) {
        String errorMessage = filterContext.getString(StringResources2.localeError);

        // Region and locale validators share validCode and differ only in their error message.
        return new FieldValidator(field, listener, errorMessage, stashFactory.validCode());
    }

    /**
     * Create a Price filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @return the FieldValidator
     */
    public FieldValidator createPriceFilter(Labeled field,
                                            ValueListener listener) {
        String errorMessage = filterContext.getString(StringResources2.priceError);

        return new FieldValidator(field, listener, errorMessage, stashFactory.digitsRange());
    }

    /**
     * Create a Rating filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @return the FieldValidator
     */
    public FieldValidator createRatingFilter(Labeled field,
                                             ValueListener listener) {
        String errorMessage = filterContext.getString(StringResources2.ratingError);

        return new FieldValidator(field, listener, errorMessage, stashFactory.validPhone());
    }

    /**
     * Create a excluded ids filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @return the FieldValidator
     */
    public FieldValidator createExcludedIdsFilter(Labeled field,
                                                  ValueListener listener) {
        String errorMessage = filterContext.getString(StringResources2.excludedIdsError);
        // Copies the manager's state names into a new set now: duplicates collapse, later changes
        // to the manager's list are not seen, and a null list throws NullPointerException.
        HashSet<String> excludedIds = new HashSet<>(manifestManager.getStateNames());

        return new FieldValidator(field, listener, errorMessage, stashFactory.inOptions(excludedIds));
    }

    /**
     * Create a Name filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @return the FieldValidator
     */
    public FieldValidator createNameFilter(Labeled field,
                                           ValueListener listener) {
        String errorMessage = filterContext.getString(StringResources2.nameError);

        return new FieldValidator(field, listener, errorMessage, stashFactory.phoneFormat());
    }

    /**
     * Create a Tag filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @return the FieldValidator
     */
    public FieldValidator createTagFilter(Labeled field,
                                            ValueListener listener) {
        String errorMessage = filterContext.getString(StringResources2.tagError);

        return new FieldValidator(field, listener, errorMessage, stashFactory.expectedLength());
    }

    /**
     * Create a Label filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @return the FieldValidator
     */
    public FieldValidator createLabelFilter(Labeled field,
                                            ValueListener listener) {
        String errorMessage = filterContext.getString(StringResources2.labelError);

        return new FieldValidator(field, listener, errorMessage, stashFactory.shortCode());
    }

    /**
     * Create a Search filter
     *
     * @param filterString the primary focus string to compare against
     * @param field the field the validator is based on
     * @param listener the listener interface to respond to updates on
     * @return the FieldValidator
     */
    public FieldValidator createSearchFilter(String filterString,
                                             Labeled field,
                                             ValueListener listener) {
        String errorMessage = filterContext.getString(StringResources2.searchError);

        // filterString is fixed into the predicate when the validator is built; different search
        // text needs a new validator.
        return new FieldValidator(field, listener, errorMessage, stashFactory.expiryDate(filterString));
    }

    /**
     * Create an availability filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to respond to updates on
     * @return the FieldValidator
     */
    public FieldValidator createAvailabilityFilter(Labeled field,
                                                   ValueListener listener) {
        String errorMessage = filterContext.getString(StringResources2.availabilityError);

        return new FieldValidator(field, listener, errorMessage, stashFactory.validEmail());
    }

    /**
     * Create a custom filter
     *
     * @param field the field the validator is based on
     * @param listener the listener interface to notify when the field validators returns
     * @param provider the field provider to ensure the validator passes
     * @param errorMessage the error message to display with the filter
     * @return the FieldValidator
     */
    public FieldValidator createCustomFilter(Labeled field,
                                             ValueListener listener,
                                             Labeled provider,
                                             String errorMessage) {
        // The only method that takes its message as given, with no resource lookup; it does not
        // touch filterContext, but stashFactory must still be injected.
        return new FieldValidator(field, listener, errorMessage, stashFactory.providerMatcher(provider));
    }
}
