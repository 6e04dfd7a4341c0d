package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Maps SDK class of the same name (see stubs/README.md): a fragment whose view is
 * a plain FrameLayout holding a stand-in GoogleMap and the SDK's my-location button and compass. getMapAsync hands that map to the
 * callback on the main thread once the view exists.
 */
public class SupportMapFragment extends Fragment {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        // The SDK's own controls: a RelativeLayout (id 1's parent) holding the my-location button (id 2)
        // and the compass (id 5), which the stand-in never shows.
        RelativeLayout controls = new RelativeLayout(inflater.getContext());
        View compass = new View(inflater.getContext());
        compass.setId(5);
        compass.setVisibility(View.GONE);
        View anchor = new View(inflater.getContext());
        anchor.setId(1);
        ImageView locationButton = new ImageView(inflater.getContext());
        locationButton.setId(2);
        locationButton.setVisibility(View.GONE);
        controls.addView(anchor);
        controls.addView(locationButton);
        controls.addView(compass, new RelativeLayout.LayoutParams(0, 0));
        view.addView(controls);
        map = new GoogleMap(view, locationButton);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handOver();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        if (map != null) {
            handOver();
        }
    }

    private void handOver() {
        handler.post(() -> {
            for (OnMapReadyCallback callback : new ArrayList<>(waiting)) {
                callback.onMapReady(map);
            }
            waiting.clear();
        });
    }
}
