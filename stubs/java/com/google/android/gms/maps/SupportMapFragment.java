package com.google.android.gms.maps;

import android.content.Context;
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
 * a plain, empty FrameLayout holding a stand-in GoogleMap. getMapAsync hands that map to the
 * callback on the main thread once the view exists.
 */
public class SupportMapFragment extends Fragment {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        map = new GoogleMap(view);
        view.addView(createControls(inflater.getContext()));
        return view;
    }

    /**
     * The SDK's own map controls under the view ids that apps look them up by: view 1 (the zoom
     * buttons) beside the my-location button (2, shown once enabled) and the compass (5).
     */
    private static View createControls(Context context) {
        RelativeLayout controls = new RelativeLayout(context);
        View zoomButtons = new View(context);
        zoomButtons.setId(1);
        ImageView myLocationButton = new ImageView(context);
        myLocationButton.setId(2);
        myLocationButton.setVisibility(View.GONE);
        ImageView compass = new ImageView(context);
        compass.setId(5);
        controls.addView(zoomButtons, new RelativeLayout.LayoutParams(0, 0));
        controls.addView(myLocationButton, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        controls.addView(compass, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        return controls;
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
