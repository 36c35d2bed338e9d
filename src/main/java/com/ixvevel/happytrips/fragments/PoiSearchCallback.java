/*
 * Handles the feed response requested by OnlineMapFragment.retrieveAllPoisNew. It dismisses the
 * progress dialog, wraps the response text in an object under the key items, parses it with Gson
 * into AllMapPoisModelNew, and hands a non-empty list to the fragment's listNew and addPoisOnMap.
 * An empty response shows a toast; a failed request or a parse error goes to showFeedErrorMsg.
 */
package com.ixvevel.happytrips.fragments;

import android.text.TextUtils;
import android.widget.Toast;

import com.library.basemodels.Response;
import com.library.helpers.FeedResponse;
import com.library.managers.FeedManager;
import com.ixvevel.happytrips.activity.BaseActivity;
import com.ixvevel.happytrips.models.AllMapPoisModelNew;
import com.ixvevel.happytrips.utils.ConstantFunction;

import com.google.gson.Gson;

 /**
  * Holds the fragment for the life of the request so the result can reach its listNew and map.
  */
 class PoiSearchCallback implements FeedManager.OnDataProcessed{
    final OnlineMapFragment fragment;
     PoiSearchCallback(OnlineMapFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onDataProcessed(Response response) {
        ((BaseActivity)fragment.mContext).dismissProgressDialog();
        FeedResponse feedResponse = (FeedResponse) response;
        if (feedResponse.hasSucceeded()){
            String responseString = feedResponse.getResonseString();
            if (!TextUtils.isEmpty(responseString)){
                try {
                    // The response is a bare array; wrapping gives an object, e.g. "[...]" becomes
                    // "{items:[...]}", and Gson's lenient parsing of a string accepts the unquoted
                    // key.
                    String jsonRes = "{" +
                            "items:" +
                            responseString +
                            "}";
                    AllMapPoisModelNew allMapPoisModelNew = new Gson().fromJson(jsonRes,AllMapPoisModelNew.class);
                    // An empty or missing list leaves the map as it is and shows no message.
                    if(allMapPoisModelNew!=null && allMapPoisModelNew.getArrayList()!=null && allMapPoisModelNew.getArrayList().size()>0){
                        fragment.listNew =allMapPoisModelNew.getArrayList();
                        fragment.addPoisOnMap();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    ConstantFunction.showFeedErrorMsg(fragment.mContext, feedResponse);
                }

            } else {
                Toast.makeText(fragment.mContext,
                        "No search result found.",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            ConstantFunction.showFeedErrorMsg(fragment.mContext, feedResponse);
        }
    }
}
