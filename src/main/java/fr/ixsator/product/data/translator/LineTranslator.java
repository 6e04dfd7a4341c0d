/*
 * Converts line data between HTTP responses, the domain Line model and database objects. The
 * responses for line details, line search, disruptions and structuring lines each take their own
 * path into Line.LineBuilder. Colors and accessibility are translated by the injected helpers
 * along the way. Structuring lines get their directions from WKT shapes, parsed at the zoom
 * level's threshold, instead of from named directions. The database path runs both ways:
 * toDataBaseObject builds a LineDataBaseObject with its child direction rows, and
 * fromDataBaseObject rebuilds a Line from one.
 */
package fr.ixsator.product.data.translator;

import com.google.common.collect.Lists;
import com.vividsolutions.jts.io.ParseException;

import fr.ixsator.product.data.database.accessor.LineDataWriter;
import fr.ixsator.product.data.database.model.LineDataBaseObject;
import fr.ixsator.product.data.database.model.LineDirectionDataBaseObject;
import fr.ixsator.product.data.http.response.GetLinesDetailsResponse;
import fr.ixsator.product.data.http.response.GetLinesSearchResponse;
import fr.ixsator.product.data.http.response.GetLinesSearchResponseData;
import fr.ixsator.product.data.http.response.LineDirectionDisruptionResponse;
import fr.ixsator.product.data.http.response.LineDirectionResponse;
import fr.ixsator.product.data.http.response.LineDisruptionsDataResponse;
import fr.ixsator.product.data.http.response.LineResponse;
import fr.ixsator.product.data.http.response.LineShapeDirectionResponse;
import fr.ixsator.product.data.http.response.OperatorResponse;
import fr.ixsator.product.data.http.response.StructuringLineResponse;
import fr.ixsator.product.data.parser.WKTParser;
import fr.ixsator.product.domain.type.AccessibilityType;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.LineDirection;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.ZoomLevelStructuringLineType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class LineTranslator
{
	private final ColorTranslator colorTranslator;
	private final AccessibilityTranslator accessibilityTranslator;
	/**
	 * Used only in toDataBaseObject, to prepare the stored object's direction collection before
	 * rows are added to it.
	 */
	private final LineDataWriter lineDataWriter;
	private final WKTParser wktParser;
	private final DistanceCalculator distanceCalculator;

	@Inject
	public LineTranslator(final LineDataWriter lineDataWriter, final AccessibilityTranslator accessibilityTranslator, //
			final WKTParser wktParser, final DistanceCalculator distanceCalculator, final ColorTranslator colorTranslator)
	{
		this.lineDataWriter = lineDataWriter;
		this.accessibilityTranslator = accessibilityTranslator;
		this.wktParser = wktParser;
		this.distanceCalculator = distanceCalculator;
		this.colorTranslator = colorTranslator;
	}

	/**
	 * Operator and directions must be non-null. transportModeId must be a decimal integer string,
	 * because Integer.parseInt throws NumberFormatException otherwise.
	 */
	private Line toLine(final LineResponse lineResponse)
	{
		final int lineId = lineResponse.id;
		final String lineNumber = lineResponse.number;
		final String lineColor = colorTranslator.translateColor(lineResponse.color);
		final int operatorId = lineResponse.operator.id;
		final String operatorName = lineResponse.operator.name;
		final String operatorCode = lineResponse.operator.code;
		final String longName = lineResponse.longName;
		final List<LineDirection> lineDirections = toLineDirections(lineResponse.directions);
		final TransportModeType transportModeType = TransportModeType.fromValue(Integer.parseInt(lineResponse.transportModeId));
		final AccessibilityType accessibilityType = accessibilityTranslator.toAccessibilityType(lineResponse.accessibility);

		String textColor = (lineResponse.style == null || lineResponse.style.textColor == null) ? operatorName : lineResponse.style.textColor;

		return new Line.LineBuilder(lineId, lineNumber, longName, lineColor, //
				operatorId, operatorName, operatorCode, transportModeType, textColor)//
				.setAccessibility(accessibilityType) //
				.setDirections(lineDirections).build();
	}

	private void addLineDirection(final List<LineDirection> lineDirections, final LineDirectionResponse lineDirection)
	{
		lineDirections.add(new LineDirection(lineDirection.direction, lineDirection.name));
	}

	/**
	 * Builds one unnamed LineDirection per LINESTRING shape and one per part of a MULTILINESTRING
	 * shape, each with the shape's direction. Shapes with any other WKT prefix are ignored.
	 * Example: one LINESTRING and one three-part MULTILINESTRING give four directions.
	 */
	private List<LineDirection> parseLineShapes(final List<LineShapeDirectionResponse> lineShapeDirections, final ZoomLevelStructuringLineType zoomLevel)
	{
		final List<LineDirection> lineDirections = new ArrayList<>();

		// A ParseException from any shape ends the loop, and only the directions built before it
		// are returned.
		try
		{
			for (final LineShapeDirectionResponse lineShapeDirection : lineShapeDirections)
			{
				final String wktString = lineShapeDirection.wkt;

				if (wktString.startsWith("LINESTRING"))
				{
					lineDirections.add(new LineDirection(lineShapeDirection.direction, "", wktParser.parseLineString(wktString, zoomLevel.getThreshold())));
				}
				else if (wktString.startsWith("MULTILINESTRING"))
				{
					final List<List<Coordinate>> multilines = wktParser.parseMultiLineString(wktString, zoomLevel.getThreshold());
					// A null result from the parser adds nothing for that shape.
					if (multilines != null)
					{
						for (final List<Coordinate> multiline : multilines)
						{
							lineDirections.add(new LineDirection(lineShapeDirection.direction, "", multiline));
						}
					}
				}
			}
		}
		catch (final ParseException ignore)
		{
		}
		return lineDirections;
	}

	private List<LineDirection> toDisruptedDirections(final List<LineDirectionDisruptionResponse> lineDirectionDisruptions)
	{
		final List<LineDirection> result = Lists.newArrayList();

		for (final LineDirectionDisruptionResponse lineDirectionDisruption : lineDirectionDisruptions)
		{
			result.add(new LineDirection(lineDirectionDisruption.direction, lineDirectionDisruption.name));
		}
		return result;
	}

	/**
	 * Stamps insertedDate with the current time. lineDataWriter prepares toStore.lineDirections
	 * before the direction rows are added, and each row points back to toStore as its parent line.
	 */
	public LineDataBaseObject toDataBaseObject(final Line line)
	{
		final LineDataBaseObject toStore = new LineDataBaseObject();
		final AccessibilityType accessibilityType = line.getAccessibility();

		toStore.id = line.getLineId();
		toStore.insertedDate = new Date();
		toStore.lineNumber = line.getShortName();
		toStore.lineName = line.getLongName();
		toStore.lineColor = line.getColor();
		lineDataWriter.assignLineDirectionList(toStore);
		toStore.lineDirections.addAll(toDirectionDataBaseObjects(line, toStore));
		toStore.operatorId = line.getOperatorId();
		toStore.operatorName = line.getOperatorName();
		toStore.operatorCode = line.getOperatorCode();
		toStore.transportModeTypeId = line.getTransportMode().getValue();
		toStore.hasBlindAccess = accessibilityType.hasBlindAccess();
		toStore.hasDeafAccess = accessibilityType.hasDeafAccess();
		toStore.hasMentalIllnessAccess = accessibilityType.hasMentalIllnessAccess();
		toStore.hasWheelChairAccess = accessibilityType.hasWheelChairAccess();
		return toStore;
	}

	public LineDirectionDataBaseObject toDirectionDataBaseObject(final LineDirection lineDirection, final LineDataBaseObject parentLine)
	{
		final LineDirectionDataBaseObject toStore = new LineDirectionDataBaseObject();
		toStore.line = parentLine;
		toStore.direction = lineDirection.getDirection();
		toStore.name = lineDirection.getName();
		return toStore;
	}

	/**
	 * Returns null for a null input. Text color is passed as an empty string, and accessibility is
	 * rebuilt from the four stored booleans.
	 */
	public Line fromDataBaseObject(final LineDataBaseObject dbObject)
	{
		Line line = null;

		if (dbObject != null)
		{
			final int lineId = dbObject.id;
			final String lineNumber = dbObject.lineNumber;

			final String lineName = dbObject.lineName;
			final String lineColor = dbObject.lineColor;
			final List<LineDirection> lineDirections = fromDirectionDataBaseObjects(dbObject.lineDirections);

			final int operatorId = dbObject.operatorId;
			final String operatorName = dbObject.operatorName;
			final String operatorCode = dbObject.operatorCode;

			final TransportModeType transportModeType = TransportModeType.fromValue(dbObject.transportModeTypeId);
			final AccessibilityType accessibilityType = accessibilityTranslator.toAccessibilityType(dbObject.hasWheelChairAccess, dbObject.hasBlindAccess,
					dbObject.hasDeafAccess, dbObject.hasMentalIllnessAccess);

			line = new Line.LineBuilder(lineId, lineNumber, lineName, lineColor, operatorId, operatorName, operatorCode, transportModeType, "")//
					.setAccessibility(accessibilityType) //
					.setDirections(lineDirections) //
					.build();
		}
		return line;
	}

	/**
	 * The operator fields are set to -1 and empty strings, the transport mode to UNKNOWN and the
	 * text color to empty. A null accessibility becomes NO_ACCESSIBILITY.
	 */
	public Line toLineFromDisruptions(final LineDisruptionsDataResponse lineDisruptionDataResponse)
	{
		final int lineId = lineDisruptionDataResponse.id;
		final String lineNumber = lineDisruptionDataResponse.number;

		final String lineColor = colorTranslator.translateColor(lineDisruptionDataResponse.color);
		final String longName = lineDisruptionDataResponse.longName;
		final List<LineDirection> lineDirections = toDisruptedDirections(lineDisruptionDataResponse.directions);
		final TransportModeType transportModeType = TransportModeType.UNKNOWN;
		final AccessibilityType accessibilityType = lineDisruptionDataResponse.accessibility == null ? AccessibilityType.NO_ACCESSIBILITY //
				: accessibilityTranslator.toAccessibilityType(lineDisruptionDataResponse.accessibility);

		return new Line.LineBuilder(lineId, lineNumber, longName, lineColor, -1, "", "", transportModeType, "")//
				.setAccessibility(accessibilityType) //
				.setDirections(lineDirections) //
				.build();
	}

	public LineDirection fromDirectionDataBaseObject(final LineDirectionDataBaseObject lineDirectionDataBaseObject)
	{
		return new LineDirection(lineDirectionDataBaseObject.direction, lineDirectionDataBaseObject.name);
	}

	/**
	 * A null lines list gives an empty result; otherwise each line goes through toLine in response
	 * order.
	 */
	public List<Line> toLines(final GetLinesDetailsResponse getLinesDetailsResponse)
	{
		final List<Line> lineList = new ArrayList<>();
		final List<LineResponse> linesResponse = getLinesDetailsResponse.lines;

		if (linesResponse != null)
		{
			for (final LineResponse lineResponse : linesResponse)
			{
				lineList.add(toLine(lineResponse));
			}
		}
		return lineList;
	}

	/**
	 * Unlike toLine, this passes transportModeId straight to fromValue without parsing it, and it
	 * uses an empty text color.
	 */
	public List<Line> toSearchResultLines(final GetLinesSearchResponse getLinesSearchResponse)
	{
		final List<Line> lineList = new ArrayList<>();
		final List<GetLinesSearchResponseData> linesResponse = getLinesSearchResponse.lines;

		if (linesResponse != null)
		{
			for (final GetLinesSearchResponseData lineResponse : linesResponse)
			{
				final int lineId = lineResponse.id;
				final String shortName = lineResponse.shortName;

				final int operatorId = lineResponse.operator.id;
				final String operatorName = lineResponse.operator.name;
				final String operatorCode = lineResponse.operator.code;
				final String longName = lineResponse.longName;
				final String lineColor = colorTranslator.translateColor(lineResponse.color);
				final List<LineDirection> lineDirections = toLineDirections(lineResponse.directions);
				final TransportModeType transportModeType = TransportModeType.fromValue(lineResponse.transportModeId);
				final AccessibilityType accessibilityType = accessibilityTranslator.toAccessibilityType(lineResponse.accessibility);

				final Line line = new Line.LineBuilder(lineId, shortName, longName, lineColor, operatorId, operatorName, operatorCode, transportModeType, "")//
						.setAccessibility(accessibilityType) //
						.setDirections(lineDirections)//
						.build();

				lineList.add(line);
			}
		}
		return lineList;
	}

	public List<LineDirectionDataBaseObject> toDirectionDataBaseObjects(final Line line, final LineDataBaseObject parentDb)
	{
		final List<LineDirectionDataBaseObject> response = new ArrayList<>();

		for (final LineDirection lineDirection : line.getDirections())
		{
			response.add(toDirectionDataBaseObject(lineDirection, parentDb));
		}
		return response;
	}

	public List<LineDirection> fromDirectionDataBaseObjects(final Collection<LineDirectionDataBaseObject> lineDirectionObjects)
	{
		final List<LineDirection> response = new ArrayList<>();

		for (final LineDirectionDataBaseObject directionDbObject : lineDirectionObjects)
		{
			response.add(fromDirectionDataBaseObject(directionDbObject));
		}
		return response;
	}

	/**
	 * A null list gives an empty result, while a null element gives a null Line because
	 * fromDataBaseObject returns null for it.
	 */
	public List<Line> fromDataBaseObjects(final List<LineDataBaseObject> linesDataBaseObject)
	{
		final List<Line> response = new ArrayList<>();

		if (linesDataBaseObject != null)
		{
			for (final LineDataBaseObject lineDataBaseObject : linesDataBaseObject)
			{
				response.add(fromDataBaseObject(lineDataBaseObject));
			}
		}
		return response;
	}

	/**
	 * The list must be non-null. Each line's directions come from parseLineShapes, so they are
	 * unnamed geometries at the given zoom level, not the named directions.
	 */
	public List<Line> toStructuringLines(final List<StructuringLineResponse> structuringLinesResponse, final ZoomLevelStructuringLineType zoomLevel)
	{
		final List<Line> lineList = new ArrayList<>();

		for (final StructuringLineResponse stucturingLineResponse : structuringLinesResponse)
		{
			final LineResponse lineR = stucturingLineResponse.line;

			final OperatorResponse operator = lineR.operator;

			final String textColor = (lineR.style == null || lineR.style.textColor == null) ? lineR.operator.name : lineR.style.textColor;
			final String lineColor = colorTranslator.translateColor(lineR.color);
			// Integer.valueOf throws NumberFormatException for a non-numeric mode id, and the
			// result is unboxed to int.
			final int modeId = Integer.valueOf(lineR.transportModeId);

			final Line line = new Line.LineBuilder(//
					lineR.id, lineR.number, lineR.longName, lineColor, //
					operator.id, operator.name, operator.code, //
					TransportModeType.fromValue(modeId), textColor) //
					.setAccessibility(accessibilityTranslator.toAccessibilityType(lineR.accessibility)) //
					.setDirections(parseLineShapes(stucturingLineResponse.shapes, zoomLevel)) //
					.build();

			lineList.add(line);
		}
		return lineList;
	}

	/**
	 * Keeps response order; the input list must be non-null.
	 */
	public List<LineDirection> toLineDirections(final List<LineDirectionResponse> lineDirections)
	{
		final ArrayList<LineDirection> directions = new ArrayList<>();

		for (final LineDirectionResponse lineDirection : lineDirections)
		{
			addLineDirection(directions, lineDirection);
		}
		return directions;
	}
}
