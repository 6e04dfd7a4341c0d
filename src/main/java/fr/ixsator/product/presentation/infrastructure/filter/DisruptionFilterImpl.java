package fr.ixsator.product.presentation.infrastructure.filter;

import com.google.common.collect.Lists;

import fr.ixsator.product.domain.model.Disruption;
import fr.ixsator.product.domain.model.Line;

import java.util.List;
import java.util.Set;

public class DisruptionFilterImpl implements DisruptionFilter {

    @Override
    public List<Disruption> filter(Set<String> operatorIds, List<Disruption> list) {
        List<Disruption> filteredList = Lists.newArrayList();

        for (Disruption disruption : list) {
            if (hasMatchingLine(operatorIds, disruption.getLines())) {
                filteredList.add(disruption);
            }
        }

        return filteredList;
    }

    private boolean hasMatchingLine(Set<String> operatorIds, List<Line> disruptionLines) {
        for (Line line : disruptionLines) {
            // Operator ids are stored as strings, so the line's numeric operator id is turned into
            // decimal text first: 12 matches "12" but not "012".
            if (operatorIds.contains(String.valueOf(line.getOperatorId()))) {
                return true;
            }
        }
        return false;
    }


}
