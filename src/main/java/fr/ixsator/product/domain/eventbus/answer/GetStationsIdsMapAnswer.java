package fr.ixsator.product.domain.eventbus.answer;

import java.util.Map;

/**
 * Answer posted on the event bus: the map between the network's station ids and the map's.
 */
public class GetStationsIdsMapAnswer {

    private final Map<Integer, Integer> stationsIdsMap;

    public GetStationsIdsMapAnswer(Map<Integer, Integer> stationsIdsMap) {
        this.stationsIdsMap = stationsIdsMap;
    }

    public Map<Integer, Integer> getStationsIdsMap() {
        return stationsIdsMap;
    }
}
