/*
 * Turns a set of structuring transit lines into clickable map polylines, and maps a line's first
 * point back to that line. setLines is the only method that changes the lines and the shapes. It
 * hides held lines that are missing from the new list and moves the new ones to the end as
 * visible. It then rebuilds the first-point index and the shape list, in that order, so both
 * rebuilds see the final line list. Lines are never dropped from the held list, only hidden.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.mapwrapperlib.model.MapShapeModel;
import fr.ixsator.mapwrapperlib.model.google.PolylineShapeModel;
import fr.ixsator.mapwrapperlib.view.adapter.MapShapeAdapter;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.model.entity.StructuringLineEntity;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StructuringLineMapAdapter implements MapShapeAdapter {

    private final Context context;
    private final TransportModeDrawableBuilder drawableBuilder;
    private final ColorProvider colorProvider;
    private final List<StructuringLineEntity> lines;
    private final List<MapShapeModel> shapeModels;
    /**
     * Keyed by each line's first geometry point, with that line's index in lines as the value.
     */
    private final Map<LatLng,Integer> indexByPosition;
    private final boolean useWebServiceColor;
    /**
     * Starts at -1. The line whose id matches is drawn at double width.
     */
    private int selectedLineId;

    public StructuringLineMapAdapter(final Context context,
                                     final TransportModeDrawableBuilder drawableBuilder,
                                     final ColorProvider colorProvider) {
        this.context = context;
        this.drawableBuilder = drawableBuilder;
        this.colorProvider = colorProvider;
        this.lines = new ArrayList<>();
        this.shapeModels = new ArrayList<>();
        this.indexByPosition = new HashMap<>();
        this.useWebServiceColor = context.getResources().getBoolean(R.bool.can_use_line_color_from_web_service);
        this.selectedLineId = -1;
    }

    @Override
    public int getShapeCount() {
        return shapeModels.size();
    }

    @Override
    public MapShapeModel getShape(int position) {
        return shapeModels.get(position);
    }

    public final StructuringLineEntity findLineByPosition(final LatLng position) {
        StructuringLineEntity result = null;
        // A lookup needs a LatLng equal to a line's first point; any other point on the line
        // returns null.
        final Integer index = indexByPosition.get(position);

        if (index != null && index < lines.size()) {
            result = lines.get(index);
        }

        return result;
    }

    private void rebuildShapes() {
        shapeModels.clear();
        for (final StructuringLineEntity structuringLine : lines) {
            final int lineColor;
            final PolylineOptions lineBuilder;

            // Chosen once from a boolean resource. Either the line's own color string is parsed,
            // or the color for its transport mode code is used.
            if (useWebServiceColor) {
                lineColor = colorProvider.parseColor(structuringLine.getLineColor());
            } else {
                lineColor = colorProvider.getColor(drawableBuilder.getModeColor(structuringLine.getTransportModeType().getCode()));
            }

            lineBuilder = new PolylineOptions()
                    .addAll(structuringLine.getLineGeometry())
                    .color(lineColor)
                    .visible(structuringLine.isVisible())
                    .geodesic(true)
                    .clickable(true);

            // A new selected id is only read here, so setSelectedLineId has no visible effect
            // until the next setLines.
            if (structuringLine.getLine().getLineId() == selectedLineId) {
                lineBuilder.width(context.getResources().getDimension(structuringLine.getZoomLevelStructuringLineEntityType().getWidthResource()) * 2);
            } else {
                lineBuilder.width(context.getResources().getDimension(structuringLine.getZoomLevelStructuringLineEntityType().getWidthResource()));
            }

            shapeModels.add(new PolylineShapeModel.Builder(structuringLine.getUniqueMapId(), lineBuilder)
                    .setClickable(true)
                    .build()
            );
        }
    }

    private void addLines(final List<StructuringLineEntity> lines) {
        // Removing equal entries first keeps each line listed once and moves it to the end.
        // Equality is decided by the entity's own equals.
        this.lines.removeAll(lines);
        this.lines.addAll(lines);
        for (StructuringLineEntity structuringLineEntity: lines) {
            structuringLineEntity.setVisible(true);
        }
    }

    private void rebuildIndex() {
        indexByPosition.clear();
        int size = lines.size();
        for (int i = 0; i < size; i++) {
            StructuringLineEntity line = lines.get(i);
            // Every line needs at least one point, or get(0) throws. When two lines share a first
            // point, the later index wins.
            LatLng firstPoint = line.getLineGeometry().get(0);
            indexByPosition.put(firstPoint, i);
        }
    }
    private void removeLines(final List<StructuringLineEntity> lines) {
        List<StructuringLineEntity> allLines = new ArrayList<>();
        allLines.addAll(this.lines);
        // Whatever is held but not in the new list is marked invisible yet kept. For example, with
        // A and B held and setLines given B and C, A is hidden, the list becomes A, B, C, and B
        // and C are visible.
        allLines.removeAll(lines);
        for (StructuringLineEntity structuringLineEntity: allLines) {
            structuringLineEntity.setVisible(false);
        }
    }

    public void setSelectedLineId(int selectedLineId) {
        this.selectedLineId = selectedLineId;
    }

    public synchronized void setLines(final List<StructuringLineEntity> structuringLines) {
        removeLines(structuringLines);
        addLines(structuringLines);
        rebuildIndex();
        rebuildShapes();
    }

}
