/*
 * Passes the app's AnalyticLogger calls to the mParticle singleton, which is fetched once at
 * construction. Every event overload ends in the four-argument logEvent. That method converts the
 * app's event type to mParticle's and attaches info only when it is present. Names given to
 * logUserAttribute are first rewritten to mParticle's reserved attribute keys. Super-attribute,
 * reset, alias and identify calls do nothing here.
 */
package com.velvomex.alnozo.analytics;

import com.mparticle.MPEvent;
import com.mparticle.MParticle;

import java.util.Map;

/**
 * Simple class that utilizes the mParticle library
 */
public class MParticleLogger
        implements AnalyticLogger {

    public static final String TAG = MParticleLogger.class.getSimpleName();

    /**
     * Captured once in the constructor and reused by every call below.
     */
    private final MParticle mParticle;

    public MParticleLogger() {
        mParticle = MParticle.getInstance();
    }

    @Override
    public void logUserAttribute(String attributeName, Object value) {
        // The name is rewritten by toUserAttribute, so "zip_code" is sent as "$Zip". Names with no
        // mapping pass through unchanged.
        mParticle.setUserAttribute(toUserAttribute(attributeName), value);
    }

    @Override
    public void registerSuperAttribute(String superAttributeName, String attribute) {
        //Not implemented
    }

    @Override
    public void incrementSuperAttribute(String superAttributeName, int incrementInBy) {
        //Not implemented
    }

    @Override
    public void incrementUserAttribute(String attributeName, int incrementInBy) {
        // Unlike logUserAttribute, the name is sent as given, without the toUserAttribute mapping.
        mParticle.incrementUserAttribute(attributeName, incrementInBy);
    }

    @Override
    public void logEvent(String eventName) {
        // Events logged without a type are recorded as OTHER.
        logEvent(EventType.OTHER, eventName);
    }

    @Override
    public void logEvent(EventType type, String eventName) {
        logEvent(type, eventName, null);
    }

    @Override
    public void logEvent(String eventName, Map<String, String> info) {
        logEvent(EventType.OTHER, eventName, info);
    }

    @Override
    public void logEvent(EventType type, String eventName, Map<String, String> info) {
        MPEvent.Builder eventBuilder = new MPEvent.Builder(eventName, toEventType(type));
        // Info is optional: a null map leaves the event without custom attributes.
        if (info != null) {
            eventBuilder.info(info);
        }

        mParticle.logEvent(eventBuilder.build());
    }

    @Override
    public void logScreenEvent(String eventName) {
        mParticle.logScreen(eventName);
    }

    @Override
    public void flush() {
        mParticle.upload();
    }

    @Override
    public void reset() {
        //Not implemented
    }

    @Override
    public void alias(String newId) {
        //Not implemented
    }

    @Override
    public void identify(String id) {
        //Not implemented
    }

    /**
     * Types without their own case, OTHER included, fall to MParticle.EventType.Other. A null type
     * throws NullPointerException, because a switch on an enum dereferences it.
     */
    private MParticle.EventType toEventType(AnalyticLogger.EventType eventType) {
        MParticle.EventType mType;
        switch (eventType) {
            case UNKNOWN:
                mType = MParticle.EventType.Unknown;
                break;
            case NAVIGATION:
                mType = MParticle.EventType.Navigation;
                break;
            case LOCATION:
                mType = MParticle.EventType.Location;
                break;
            case SEARCH:
                mType = MParticle.EventType.Search;
                break;
            case TRANSACTION:
                mType = MParticle.EventType.Transaction;
                break;
            case USER_CONTENT:
                mType = MParticle.EventType.UserContent;
                break;
            case USER_PREFERENCE:
                mType = MParticle.EventType.UserPreference;
                break;
            case SOCIAL:
                mType = MParticle.EventType.Social;
                break;
            default:
                mType = MParticle.EventType.Other;
                break;
        }
        return mType;
    }

    /*
     * Maps app attribute names to mParticle's predefined user attributes
     */
    private String toUserAttribute(String attribute) {
        // More than one app name can map to one key: "mobile_number" and "mobile_umber" both
        // become "$Mobile". Unlisted names leave attribute untouched. A null name throws
        // NullPointerException from the string switch.
        switch (attribute) {
            case "mobile_number":
            case "mobile_umber":
                attribute = "$Mobile";
                break;
            case "gender":
                attribute = "$Gender";
                break;
            case "age":
                attribute = "$Age";
                break;
            case "country":
                attribute = "$Country";
                break;
            case "zip_code":
                attribute = "$Zip";
                break;
            case "city":
                attribute = "$City";
                break;
            case "state":
                attribute = "$State";
                break;
            case "address":
                attribute = "$Address";
                break;
            case "first_name":
                attribute = "$FirstName";
                break;
            case "last_name":
                attribute = "$LastName";
                break;
        }
        return attribute;
    }
}
