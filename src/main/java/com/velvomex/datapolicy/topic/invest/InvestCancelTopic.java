package com.velvomex.datapolicy.topic.invest;

import com.velvomex.datapolicy.event.Event;

public final class InvestCancelTopic implements Event {
    public static final InvestCancelTopic INSTANCE = new InvestCancelTopic();

    /**
     * Computed once when the class loads, so both getters return this same name.
     */
    private static final String eventName = Event.TopicId.Companion.checkId("invest_cancel");

    @Override
    public String getEventName() { return eventName; }

    public final String getCancelEventName() { return eventName; }


    private InvestCancelTopic() { }
}
