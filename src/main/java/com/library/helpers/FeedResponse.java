package com.library.helpers;

import com.library.basemodels.Response;

/**
 * The outcome of a feed GET: whether it succeeded (the server answered 2xx) and the body as text.
 */
public class FeedResponse extends Response {
    private final boolean succeeded;
    private final String responseString;

    public FeedResponse(boolean succeeded, String responseString) {
        this.succeeded = succeeded;
        this.responseString = responseString;
    }

    public boolean hasSucceeded() {
        return succeeded;
    }

    public String getResonseString() {
        return responseString;
    }
}
