package com.library.basemodels;

/**
 * What a feed request hands back to its FeedManager.OnDataProcessed listener; callers cast it to
 * the concrete kind (FeedResponse).
 */
public class Response {
}
