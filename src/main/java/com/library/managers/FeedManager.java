/*
 * Holds one shared instance from getInstance, a cached thread pool for network reads, and a
 * main-looper Handler through which every listener call and every cache write passes.
 * executeRequest asks isCachedExpired first: a fresh entry is posted back without a thread,
 * otherwise get runs on the pool and its result is posted, stored when successful, then handed to
 * the listener. Callers must pass a GetReqFeedParam, since executeRequest casts to it.
 */
package com.library.managers;

import android.os.Handler;
import android.os.Looper;

import com.library.basemodels.Response;
import com.library.helpers.FeedParams;
import com.library.helpers.FeedResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs feed GET requests off the main thread and hands each FeedResponse to the request's listener
 * on the main thread. Successful responses are cached by url for CACHE_TIME_MILLIS: while a
 * response is cached and unexpired, the same url is answered from the cache without a request.
 */
public class FeedManager {

    public interface OnDataProcessed {
        void onDataProcessed(Response response);
    }

    /**
     * 30 min × 60 s × 1000 ms = 1,800,000 ms; the int product fits, then widens to long.
     */
    private static final long CACHE_TIME_MILLIS = 30 * 60 * 1000;
    private static FeedManager instance;

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Read and written on the main thread only. */
    private final HashMap<String, CachedResponse> cache = new HashMap<>();

    private static class CachedResponse {
        /**
         * Stamped when the entry is built, on the main thread after the response arrives, so age
         * counts from arrival rather than from the request.
         */
        final long time = System.currentTimeMillis();
        final String body;

        CachedResponse(String body) {
            this.body = body;
        }
    }

    /**
     * synchronized, so two threads calling first still share one instance.
     */
    public static synchronized FeedManager getInstance() {
        if (instance == null) {
            instance = new FeedManager();
        }
        return instance;
    }

    /** True when the request will go to the network: nothing cached for its url, or too old. */
    public boolean isCachedExpired(FeedParams.GetReqFeedParam feedParams) {
        CachedResponse cached = cache.get(feedParams.getUrl());
        // Strict >: an entry written at t is still fresh at t + 1,800,000 ms and expired at t +
        // 1,800,001.
        return cached == null || System.currentTimeMillis() - cached.time > CACHE_TIME_MILLIS;
    }

    public void executeRequest(final FeedParams feedParams) {
        final String url = feedParams.getUrl();
        // Any FeedParams other than GetReqFeedParam throws ClassCastException here, before the
        // cache is consulted.
        final FeedParams.GetReqFeedParam getParams = (FeedParams.GetReqFeedParam) feedParams;
        if (!isCachedExpired(getParams)) {
            // Cannot be null here, because isCachedExpired returned false only for a present
            // entry.
            final String body = cache.get(url).body;
            // Cache hits are posted too, so the listener runs later on the main thread in both
            // paths and never inside executeRequest.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    feedParams.getOnDataProcessed().onDataProcessed(new FeedResponse(true, body));
                }
            });
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final FeedResponse response = get(url);
                // Cache write and listener call share one main-thread task, so the entry exists
                // before the listener can request the same url again.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Failures are not stored, so an expired entry stays expired and the next
                        // call for that url goes back to the network.
                        if (response.hasSucceeded()) {
                            cache.put(url, new CachedResponse(response.getResonseString()));
                        }
                        feedParams.getOnDataProcessed().onDataProcessed(response);
                    }
                });
            }
        });
    }

    private static FeedResponse get(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            // Integer division keeps 200–299: 204 / 100 = 2 passes, 304 / 100 = 3 returns a
            // failure without reading the body.
            if (code / 100 != 2) {
                return new FeedResponse(false, null);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies 8 KB chunks until read returns -1 at end of stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            // Decoded as UTF-8 whatever charset the server declares.
            return new FeedResponse(true, out.toString("UTF-8"));
        } catch (IOException e) {
            return new FeedResponse(false, null);
        } finally {
            // Runs on the success, non-2xx and IOException paths alike, releasing the connection.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
