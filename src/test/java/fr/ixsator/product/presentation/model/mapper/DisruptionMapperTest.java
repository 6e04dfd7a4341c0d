/*
 * Feeds three disruptions to DisruptionMapper.translate and checks the map it returns, from
 * direction id to list items. Each item's temporal status comes from its start and end dates
 * measured against the current time. Each item's provider names are resolved from the operator ids
 * of its lines. The clock and operator provider are dynamic proxies, while LineModelMapper is
 * built from real helpers sharing the same operator proxy.
 */
package fr.ixsator.product.presentation.model.mapper;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import fr.ixsator.product.domain.model.Disruption;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.LineDirection;
import fr.ixsator.product.domain.type.DisruptionType;
import fr.ixsator.product.domain.type.TemporalStatusType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactoryImpl;
import fr.ixsator.product.presentation.infrastructure.tool.MapPositionCalculator;
import fr.ixsator.product.presentation.model.DisruptionItemViewModel;
import fr.ixsator.product.presentation.view.custom.OperatorProvider;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DisruptionMapperTest {

    /**
     * One day in milliseconds, 86,400,000. It puts starts and ends clearly before or after the
     * current time.
     */
    private static final long DAY = 24 * 3_600_000L;

    /** The network's operators: 1 is the urban network, 2 the coaches. */
    private static OperatorProvider operators() {
        // Every call on the proxy reads its second argument as an int operator id. Ids 1 and 2 map
        // to fixed names, and any other id returns the third argument unchanged.
        return (OperatorProvider) Proxy.newProxyInstance(OperatorProvider.class.getClassLoader(), new Class[]{OperatorProvider.class},
                (proxy, method, args) -> (int) args[1] == 1 ? "Réseau urbain" : (int) args[1] == 2 ? "Cars" : args[2]);
    }

    /**
     * Builds a bus line whose id also serves as its number and sort value. Each given direction id
     * becomes a LineDirection with an empty name.
     */
    private static Line line(int id, String operator, Integer... directions) {
        List<LineDirection> lineDirections = new ArrayList<>();
        for (int direction : directions) {
            lineDirections.add(new LineDirection(direction, ""));
        }
        return new Line.LineBuilder(id, String.valueOf(id), "Ligne " + id, "L" + id, id, "0055AA", "FFFFFF", TransportModeType.BUS, operator)
                .setDirections(lineDirections).build();
    }

    @Test
    public void disruptionsAreGroupedByTheDirectionsTheirLinesNameWithTheirPeriodAndTheNamesOfTheirLinesProviders() {
        Context context = RuntimeEnvironment.getApplication();
        DisruptionMapper mapper = new DisruptionMapper(context, NextPassingTimeMapperTest.clock(),
                new LineModelMapper(context, new GeometryMapper(), new MapPositionCalculator(null, new PositionFactoryImpl()), operators(),
                        new PositionFactoryImpl()), operators(), null);
        long now = System.currentTimeMillis();
        Map<Integer, List<DisruptionItemViewModel>> items = mapper.translate(Arrays.asList(
                new Disruption("7", "Travaux", "Arrêt déplacé", DisruptionType.DISRUPTION,
                        Arrays.asList(line(1, "1", 2), line(3, "1", 2), line(5, "2", 1)), new Date(now + DAY), null, true),
                new Disruption("8", "Grève", "", DisruptionType.INFORMATION, Collections.singletonList(line(9, "Autre", 0)),
                        new Date(now - 2 * DAY), new Date(now - DAY), false),
                new Disruption("9", "Neige", "", DisruptionType.INFORMATION, Collections.<Line>emptyList(), new Date(now - DAY), null, false)));

        // Listed once under each direction its lines name; one naming no line concerns the whole line (0).
        assertEquals(Arrays.asList(2, 1, 0), Arrays.asList(items.keySet().toArray()));
        // Keys keep the order in which directions first appear: 2 and 1 from disruption 7, then 0.
        // Direction 2 holds one item even though two of disruption 7's lines name it.
        assertEquals(1, items.get(2).size());
        assertEquals(7L, items.get(1).get(0).getId());
        DisruptionItemViewModel works = items.get(2).get(0);
        assertEquals(TemporalStatusType.FUTURE, works.getTemporalStatusType());
        // Operators 1, 1 and 2 give each name only once, joined by a comma and a space.
        assertEquals("Réseau urbain, Cars", works.getProvidersNameList());
        // An item keeps all of its disruption's lines, not just those in the direction it is
        // listed under.
        assertEquals(3, works.getAffectedLines().size());
        assertEquals(TemporalStatusType.PAST, items.get(0).get(0).getTemporalStatusType());
        assertEquals("Autre", items.get(0).get(0).getProvidersNameList());
        assertEquals(TemporalStatusType.CURRENT, items.get(0).get(1).getTemporalStatusType());
    }
}
