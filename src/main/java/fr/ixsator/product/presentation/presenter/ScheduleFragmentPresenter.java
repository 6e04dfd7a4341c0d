/*
 * Keeps the stop line and direction shown by one schedule fragment and pushes every change to the
 * view. Variant taps update the selection flags in place and rebuild the line through the mapper.
 * Refresh events carry a list of lines, from which the one matching this presenter's direction is
 * taken while the user's variant list is kept. Errors are shown only for the current direction.
 * setView must come before setStopLine, and setStopLine before selectVariant or any event, since
 * these read view, stopLine and direction.
 */
package fr.ixsator.product.presentation.presenter;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.presentation.model.LineDirectionViewModel;
import fr.ixsator.product.presentation.model.LineVariantViewModel;
import fr.ixsator.product.presentation.model.StopHourErrorModel;
import fr.ixsator.product.presentation.model.StopLineViewModel;
import fr.ixsator.product.presentation.model.mapper.StopScheduleModelMapper;
import fr.ixsator.product.presentation.view.ScheduleFragmentView;

import java.util.List;

public class ScheduleFragmentPresenter {
    private final EventBus eventBus;
    private ScheduleFragmentView view;
    private LineDirectionViewModel direction;
    private StopLineViewModel stopLine;

    public ScheduleFragmentPresenter(EventBus eventBus, StopScheduleModelMapper mapper) {
        this.eventBus = eventBus;
        this.stopScheduleMapper = mapper;
    }

    private final StopScheduleModelMapper stopScheduleMapper;

    /**
     * Returns the first line whose direction equals the current one, falling back to the current
     * stopLine when none match or the list is empty.
     */
    private StopLineViewModel findLineByDirection(List<StopLineViewModel> stopLinesList) {
        for (StopLineViewModel stopLineViewModel : stopLinesList) {
            if (stopLineViewModel.getLineDirectionViewModel().getDirection() == direction.getDirection()) {
                return stopLineViewModel;
            }
        }

        return stopLine;
    }

    /**
     * The tapped item's isSelected flag is read as its new state, and index 0 is taken to be the
     * "all variants" item. Selecting or clearing "all" sets every item the same way; clearing one
     * variant clears "all"; selecting one variant selects "all" once every item after index 0 is
     * selected.
     */
    private void updateVariantSelection(LineVariantViewModel lineVariantViewModel, List<LineVariantViewModel> lineVariantViewModels) {
        if (lineVariantViewModel.isAllVariantItem() && lineVariantViewModel.isSelected()) {
            for (LineVariantViewModel variant : lineVariantViewModels) {
                variant.setSelected(true);
            }
        } else if (lineVariantViewModel.isAllVariantItem() && !lineVariantViewModel.isSelected()) {
            for (LineVariantViewModel variant : lineVariantViewModels) {
                variant.setSelected(false);
            }
        } else if (!lineVariantViewModel.isAllVariantItem() && !lineVariantViewModel.isSelected()) {
            for (LineVariantViewModel variant : lineVariantViewModels) {
                if (variant.isAllVariantItem()) {
                    variant.setSelected(false);
                }
            }
        } else if (!lineVariantViewModel.isAllVariantItem() && lineVariantViewModel.isSelected()) {
            // For [all, A, B] with A already selected, selecting B counts 2, equal to size - 1, so
            // "all" is selected too.
            int count = 0;

            for (int i = 1; i < lineVariantViewModels.size(); i++) {
                if (lineVariantViewModels.get(i).isSelected()) {
                    count++;
                }
            }

            if (count == lineVariantViewModels.size() - 1) {
                lineVariantViewModels.get(0).setSelected(true);
            }
        }
    }

    public void register() {
        eventBus.register(this);
    }

    public void setDirection(LineDirectionViewModel direction) {
        this.direction = direction;
    }

    public void selectVariant(LineVariantViewModel lineVariantViewModel, List<LineVariantViewModel> lineVariantViewModels) {
        updateVariantSelection(lineVariantViewModel, lineVariantViewModels);

        // Items, restriction, time selector and date-extended flag come from the current line;
        // only the variant list and direction are new.
        stopLine = stopScheduleMapper.buildModelWithVariant(stopLine.getStopLineItemViewModelList(), stopLine.getGlobalRestrictionDrawableType(),
                lineVariantViewModels, direction, stopLine.getTripTimeSelectorViewModel(), stopLine.isDateExtended());
        view.showStopLine(stopLine);
    }

    public void setStopLine(StopLineViewModel stopLine) {
        this.stopLine = stopLine;
        setDirection(stopLine.getLineDirectionViewModel());
        view.showStopLine(this.stopLine);
    }

    public void setView(ScheduleFragmentView view) {
        this.view = view;
    }

    public void unregister() {
        eventBus.unregister(this);
    }

    public StopLineViewModel getStopLine() {
        return stopLine;
    }

    //---------------------------------------------------------------------------------------------
    // Subscriber
    //---------------------------------------------------------------------------------------------

    @Subscribe
    public void onGetStopHourErrorModelReceive(StopHourErrorModel stopHourErrorModel) {
        // Error events for other directions are dropped.
        if (stopHourErrorModel.getCurrentDirection() == direction.getDirection()) {
            view.showStopHourError(stopHourErrorModel);
        }
    }

    @Subscribe
    public void onRefreshGetStopHour(List<StopLineViewModel> stopLineViewModelList) {
        StopLineViewModel stopLineViewModel = findLineByDirection(stopLineViewModelList);

        // With no current line, stopLine stays null and the view is given null.
        if (stopLine != null) {
            // The variant list is taken from the current line so the user's selection survives the
            // refresh, while items and times come from the matched line.
            stopLine = stopScheduleMapper.buildModelWithVariant(stopLineViewModel.getStopLineItemViewModelList(), stopLineViewModel.getGlobalRestrictionDrawableType(),
                    stopLine.getLineVariantViewModelList(), stopLineViewModel.getLineDirectionViewModel(),
                    stopLineViewModel.getTripTimeSelectorViewModel(), stopLineViewModel.isDateExtended());
        }

        view.showStopLine(stopLine);
    }
}
