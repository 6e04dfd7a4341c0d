/*
 * Turns a section's domain steps into display steps, each with its origin trip point, a
 * RelativeDirectionAdapter value and a formatted distance. The first step is dropped unless it is
 * the only one. A run of consecutive steps with the same origin name and direction is handled this
 * way: the first step of the run is emitted as it is, and the distances of the rest are summed
 * into one extra entry. That entry is emitted when the run ends or after the loop.
 */
package fr.ixsator.product.presentation.model.mapper;

import fr.ixsator.product.domain.model.Step;
import fr.ixsator.product.domain.type.RelativeDirectionType;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.StepViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;
import fr.ixsator.product.presentation.view.adapter.RelativeDirectionAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StepModelMapper {

    private final TripPointModelMapper tripPointModelMapper;
    private final UnitProvider unitProvider;

    @Inject
    public StepModelMapper(TripPointModelMapper tripPointModelMapper, UnitProvider unitProvider) {
        this.tripPointModelMapper = tripPointModelMapper;
        this.unitProvider = unitProvider;
    }

    public List<StepViewModel> translate(List<Step> stepList) {

        List<StepViewModel> stepViewModels = new ArrayList<>();

        int startingIndex = 1;
        // An empty list leaves startingIndex 1 above endingIndex 0, so the loop never runs and an
        // empty list is returned.
        int endingIndex = stepList.size();

        //A single step is kept; otherwise the first step is skipped
        if (endingIndex == 1) startingIndex= 0;

        TripPointViewModel stepVM;
        RelativeDirectionType previousRelativeDirectionType = null;
        TripPointViewModel previousStep = null;

        String previousStepName = null;
        String stepName;

        int previousDistance = 0;
        int distance;

        for (int i = startingIndex; i < endingIndex; i++) {

            Step step = stepList.get(i);

            stepVM = tripPointModelMapper.transform(step.getOrigin());
            RelativeDirectionType relativeDirectionType = step.getDirection();

            // The name must be non-null, because equals is called on it below.
            stepName = stepVM.getName();

            distance = step.getDistance();

            // Example: (A, right, 100), (A, right, 50), (B, left, 20) emits A 100 at once, adds 50
            // to previousDistance for the repeat, then emits A 50 and B 20 when B breaks the run.
            if ((stepName.equals(previousStepName)) && (relativeDirectionType == previousRelativeDirectionType)) {
                previousDistance = previousDistance + distance;
                previousRelativeDirectionType = relativeDirectionType;
            }
            else {
                // Closes a pending run under the previous step's point and direction before the
                // new step is emitted. A run whose extra distances total 0 emits no entry.
                if (previousDistance > 0) {
                    stepViewModels.add(new StepViewModel(previousStep, RelativeDirectionAdapter.fromDirectionType(previousRelativeDirectionType), unitProvider.formatDistance(previousDistance), NextPassingTimeEntity.EMPTY_NEXT_PASSING_TIME, false));
                    previousDistance = 0;
                }

                previousRelativeDirectionType = relativeDirectionType;

                stepViewModels.add(new StepViewModel(stepVM, RelativeDirectionAdapter.fromDirectionType(relativeDirectionType), unitProvider.formatDistance(distance), NextPassingTimeEntity.EMPTY_NEXT_PASSING_TIME, false));
            }
            previousStep = stepVM;
            previousStepName = stepName;
        }

        // Emits a run that is still open when the last step is reached.
        if (previousDistance > 0) {
            stepViewModels.add(new StepViewModel(previousStep, RelativeDirectionAdapter.fromDirectionType(previousRelativeDirectionType), unitProvider.formatDistance(previousDistance), NextPassingTimeEntity.EMPTY_NEXT_PASSING_TIME, false));
        }

        return stepViewModels;

    }
}
