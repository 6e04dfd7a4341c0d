package fr.ixsator.product.presentation.infrastructure.listener;

import fr.ixsator.mapwrapperlib.view.listener.OnCameraIdleListener;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveStartedListener;
import fr.ixsator.mapwrapperlib.view.listener.OnInfoWindowClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapItemClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapLongClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapShapeClickListener;

/**
 * One listener for every map event a screen handles; the screens hand it to each of the map
 * wrapper's listener setters.
 */
public interface MapInteractionListener extends OnCameraIdleListener, OnCameraMoveStartedListener,
        OnInfoWindowClickListener, OnMapClickListener, OnMapItemClickListener, OnMapLongClickListener,
        OnMapShapeClickListener {
}
