package com.ixvevel.happytrips.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;

/**
 * Hosts the Google map. The map is made in onCreate (OnlineMapFragment also calls onCreate itself,
 * before the transaction attaches this fragment, so a second call keeps the map). It is handed to
 * the MapInitCallBack once the map, its view and the callback all exist, whichever comes last.
 */
public class MapFragment extends Fragment {

    private GoogleMap map;
    private View mapView;
    private MapInitCallBack mapInitCallBack;

    public interface MapInitCallBack {
        void callBack(GoogleMap map);
    }

    public void setMapInitCallBack(MapInitCallBack mapInitCallBack) {
        this.mapInitCallBack = mapInitCallBack;
        handMapOver();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (map == null) {
            map = new GoogleMap();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new View(inflater.getContext());
        return mapView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handMapOver();
    }

    private void handMapOver() {
        if (map != null && mapView != null && mapInitCallBack != null) {
            mapInitCallBack.callBack(map);
        }
    }
}
