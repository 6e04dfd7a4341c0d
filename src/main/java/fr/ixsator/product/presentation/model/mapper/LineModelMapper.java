package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.LineDirection;
import fr.ixsator.product.domain.model.StructuringLine;
import fr.ixsator.product.domain.model.TripDetailsSectionPublic;
import fr.ixsator.product.domain.model.Vehicle;
import fr.ixsator.product.domain.type.AccessibilityType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;
import fr.ixsator.product.presentation.infrastructure.tool.MapPositionCalculator;
import fr.ixsator.product.presentation.model.LineDetailsMapEntity;
import fr.ixsator.product.presentation.model.LineDetailsViewModel;
import fr.ixsator.product.presentation.model.LineDirectionViewModel;
import fr.ixsator.product.presentation.model.LineShapeViewModel;
import fr.ixsator.product.presentation.model.LineViewModel;
import fr.ixsator.product.presentation.model.StructuringLineViewModel;
import fr.ixsator.product.presentation.model.VehicleViewModel;
import fr.ixsator.product.presentation.model.entity.GeometrySectionEntity;
import fr.ixsator.product.presentation.model.entity.StructuringLineEntity;
import fr.ixsator.product.presentation.model.type.ZoomLevelStructuringLineEntityType;
import fr.ixsator.product.presentation.view.custom.OperatorProvider;

/**
 * Builds the line models: number, name, colour, mode and provider of a line, and its directions.
 */
public class LineModelMapper {
    private static final int NO_PROVIDER = 0;
    private static final int NO_DIRECTION = 0;

    private final Context context;
    private final GeometryMapper geometryMapper;
    private final MapPositionCalculator mapPositionCalculator;
    private final OperatorProvider operatorProvider;
    private final PositionFactory positionFactory;

    public LineModelMapper(Context context, GeometryMapper geometryMapper, MapPositionCalculator mapPositionCalculator,
                           OperatorProvider operatorProvider, PositionFactory positionFactory) {
        this.context = context;
        this.geometryMapper = geometryMapper;
        this.mapPositionCalculator = mapPositionCalculator;
        this.operatorProvider = operatorProvider;
        this.positionFactory = positionFactory;
    }

    public LineViewModel translate(Line line) {
        return translateWithAmenities(line, false);
    }

    /**
     * Reads the provider from the line's textColor slot (LineTranslator puts the operator name there only when
     * the line has no style): its id when numeric, else the text as the name.
     */
    public LineViewModel translateWithAmenities(Line line, boolean bikeFriendly) {
        int providerId = providerIdOf(line.getTextColor());
        String providerName = providerId == NO_PROVIDER ? line.getTextColor()
                : operatorProvider.getOperatorName(context, providerId, line.getTextColor());
        boolean disabledFriendly = line.getAccessibility() == AccessibilityType.WHEEL_CHAIR_ACCESS;
        return new LineViewModel(providerId, providerName, line.getLineId(), line.getShortName(), line.getLongName(),
                bikeFriendly, disabledFriendly, line.getColor(), line.getTransportMode(), line, NO_DIRECTION); // the line's own colour, as LineTranslator builds it
    }

    /** The line details: the line and its directions; the line details name no disruption. */
    public LineDetailsViewModel translate(Line line, List<LineDirection> directions) {
        return new LineDetailsViewModel(translate(line), translate(directions), false);
    }

    /** A real-time vehicle of the line, placed at its reported position. */
    public VehicleViewModel translate(Vehicle vehicle, LineDetailsMapEntity mapEntity) {
        Coordinate position = vehicle.getPosition();
        return new VehicleViewModel(String.valueOf(vehicle.getId()), vehicle.getLineId(), vehicle.getDirection(),
                positionFactory.create(position.getLatitude(), position.getLongitude()), vehicle.getBearing());
    }

    /** The shapes of one direction of a line, each drawn as one geometry section of the line's transport mode. */
    public List<LineShapeViewModel> translateLineShapes(int direction, List<LineDirection> shapes, TransportModeType transportModeType) {
        List<LineShapeViewModel> viewModels = new ArrayList<>();
        for (int i = 0; i < shapes.size(); i++) {
            viewModels.add(new LineShapeViewModel(new GeometrySectionEntity(direction + "_" + i,
                    geometryMapper.convertCoordinateToLatLngAsList(shapes.get(i).getShape()), transportModeType, null)));
        }
        return viewModels;
    }

    /** The line a public section of a trip rides, in the section's direction. */
    public LineViewModel translate(TripDetailsSectionPublic section) {
        int providerId = section.getLineOperatorId();
        return new LineViewModel(providerId, section.getLineOperatorName(), section.getLineId(), section.getLineNumber(),
                section.getLineName(), section.isBikeFriendly(), section.isDisabledFriendly(), section.getLineColor(),
                section.getTransportModeType(), null, section.getDirection());
    }

    public List<LineDirectionViewModel> translate(List<LineDirection> directions) {
        List<LineDirectionViewModel> viewModels = new ArrayList<>();
        if (directions != null) {
            for (LineDirection direction : directions) {
                viewModels.add(new LineDirectionViewModel(direction.getDirection(), direction.getName()));
            }
        }
        return viewModels;
    }

    /**
     * One map line per structuring line, drawn along its direction's shape at the width of its zoom level.
     */
    public List<StructuringLineEntity> translateStructuringLine(List<StructuringLine> structuringLines) {
        List<StructuringLineEntity> entities = new ArrayList<>();
        for (StructuringLine structuringLine : structuringLines) {
            LineDirection direction = structuringLine.getLineDirection();
            entities.add(new StructuringLineEntity(structuringLine.getLine(),
                    geometryMapper.convertCoordinateToLatLngAsList(direction.getShape()), direction.getName(),
                    ZoomLevelStructuringLineEntityType.fromZoomLevel(structuringLine.getZoomLevel())));
        }
        return entities;
    }

    /** The tapped structuring line's info: its number and name. */
    public StructuringLineViewModel transformStructuringLineEntityToModel(StructuringLineEntity lineEntity) {
        Line line = lineEntity.getLine();
        return new StructuringLineViewModel(line.getShortName() + " " + line.getLongName());
    }

    private static int providerIdOf(String operator) {
        if (operator == null) {
            return NO_PROVIDER;
        }
        try {
            return Integer.parseInt(operator.trim());
        } catch (NumberFormatException e) {
            return NO_PROVIDER;
        }
    }
}
