/*
 * Stand-in for the offline map SDK's SKMapViewHolder (the SDK is not served): the layout that holds
 * an SKMapSurfaceView. Its surface counts as created once the holder is attached to a window; the
 * listener's onSurfaceCreated is then posted to the main thread, one time.
 */
package com.skobbler.ngx.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SKMapViewHolder extends FrameLayout {
    private final SKMapSurfaceView mapSurfaceView;
    private SKMapSurfaceListener mapSurfaceListener;
    private boolean surfaceCreated;

    public SKMapViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapSurfaceView = new SKMapSurfaceView(context);
        addView(mapSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMapSurfaceListener(SKMapSurfaceListener listener) {
        mapSurfaceListener = listener;
        mapSurfaceView.setMapSurfaceListener(listener);
    }

    public SKMapSurfaceView getMapSurfaceView() {
        return mapSurfaceView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            @Override
            public void run() {
                if (!surfaceCreated) {
                    surfaceCreated = true;
                    if (mapSurfaceListener != null) {
                        mapSurfaceListener.onSurfaceCreated(SKMapViewHolder.this);
                    }
                }
            }
        });
    }

    /** Nothing renders here, so there is no drawing to resume. */
    public void onResume() {
    }

    /** Nothing renders here, so there is no drawing to pause. */
    public void onPause() {
    }
}
