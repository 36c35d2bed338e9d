package com.library.helpers;

import com.library.managers.FeedManager;

/**
 * A feed request for FeedManager.executeRequest, made by a builder: the url and the listener that
 * gets the response.
 */
public abstract class FeedParams {
    private final String url;
    private final FeedManager.OnDataProcessed onDataProcessed;

    FeedParams(FeedParamBuilder builder) {
        url = builder.url;
        onDataProcessed = builder.onDataProcessed;
    }

    public String getUrl() {
        return url;
    }

    public FeedManager.OnDataProcessed getOnDataProcessed() {
        return onDataProcessed;
    }

    public abstract static class FeedParamBuilder {
        private final String url;
        private final FeedManager.OnDataProcessed onDataProcessed;

        FeedParamBuilder(String url, FeedManager.OnDataProcessed onDataProcessed) {
            this.url = url;
            this.onDataProcessed = onDataProcessed;
        }

        /** Requests are not grouped by task here, so the id is not kept. */
        public FeedParamBuilder setActivityTaskId(int activityTaskId) {
            return this;
        }

        /** Callers parse the response string themselves, so the class is not kept. */
        public FeedParamBuilder setModelClassForJson(Class modelClassForJson) {
            return this;
        }

        public abstract FeedParams build();
    }

    public static class GetParamBuilder extends FeedParamBuilder {
        public GetParamBuilder(String url, FeedManager.OnDataProcessed onDataProcessed) {
            super(url, onDataProcessed);
        }

        @Override
        public FeedParams build() {
            return new GetReqFeedParam(this);
        }
    }

    /** A GET request; its responses are cached by url. */
    public static class GetReqFeedParam extends FeedParams {
        GetReqFeedParam(FeedParamBuilder builder) {
            super(builder);
        }
    }
}
