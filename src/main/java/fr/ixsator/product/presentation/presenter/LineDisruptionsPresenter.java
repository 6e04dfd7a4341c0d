/*
 * Loads the disruptions of one line on one date and hands them to the view. initFromIntent reads
 * the line id and date, register subscribes to the bus and sends the request at once, and
 * onRequestStarted sends it again. A successful answer is combined with the line and its
 * directions into one view model, and error codes choose how the view reacts. initFromIntent and
 * setView should run before register, or the request uses line id -1 and the default date.
 */
package fr.ixsator.product.presentation.presenter;

import android.content.Intent;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.LineDisruptionsAnswer;
import fr.ixsator.product.domain.eventbus.answer.LineDisruptionsErrorAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.type.AccessibilityType;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.model.DisruptionItemViewModel;
import fr.ixsator.product.presentation.model.LineDirectionViewModel;
import fr.ixsator.product.presentation.model.LineDisruptionViewModel;
import fr.ixsator.product.presentation.model.LineViewModel;
import fr.ixsator.product.presentation.model.mapper.DisruptionMapper;
import fr.ixsator.product.presentation.model.mapper.LineModelMapper;
import fr.ixsator.product.presentation.view.LineDisruptionsView;
import fr.ixsator.product.presentation.view.callback.WebRequestVisualControllerCallback;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class LineDisruptionsPresenter implements WebRequestVisualControllerCallback {

    /**
     * Evaluated once, when the class is initialised, so it holds that moment rather than the time
     * of the request.
     */
    private static final Date DEFAULT_DATE = new Date();

    private final UseCaseRunner useCaseRunner;
    private final UseCaseFactory useCaseFactory;
    private final EventBus eventBus;
    private final LineModelMapper lineMapper;
    private LineDisruptionsView view;
    private final DisruptionMapper disruptionMapper;
    private final DateTimeManager dateTimeManager;

    /**
     * -1 marks that no line id has been read yet.
     */
    private int lineId = -1;
    private Date date = DEFAULT_DATE;

    public LineDisruptionsPresenter(final UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, LineModelMapper lineMapper, DisruptionMapper disruptionMapper, DateTimeManager dateTimeManager) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.lineMapper = lineMapper;
        this.disruptionMapper = disruptionMapper;
        this.dateTimeManager = dateTimeManager;
    }

    /**
     * Returns true as soon as any entry is BIKE. An empty list gives false.
     */
    private boolean hasBikeAccess(List<AccessibilityType> accessibilities) {
        if (accessibilities.isEmpty()) {
            return false;
        }

        for (AccessibilityType accessibility : accessibilities) {
            if (accessibility == AccessibilityType.BIKE) {
                return true;
            }
        }

        return false;
    }

    private void loadDisruptions() {
        UseCase useCase = useCaseFactory.createLineDisruptionsUseCase(String.valueOf(lineId), date, dateTimeManager);
        useCaseRunner.run(useCase);
    }

    @Override
    public void onRequestStarted() {
        loadDisruptions();
    }

    public void register() {
        eventBus.register(this);
        loadDisruptions();
    }

    public void initFromIntent(Intent intent) {
        // A missing line id extra gives -1, and a missing date extra gives the current time from
        // dateTimeManager.
        lineId = intent.getIntExtra("EXTRA__LINE_ID", -1);
        date = new Date(intent.getLongExtra("EXTRA__DATE", dateTimeManager.getNow().getTime()));
    }

    public void setView(LineDisruptionsView view){
        this.view = view;
    }

    public void unregister() {
        eventBus.unregister(this);
    }

    @Subscribe
    public void onLineDisruptionsAnswer(LineDisruptionsAnswer answer) {
        // Not filtered by line id. The bike flag from the accessibilities is passed to the line
        // mapping.
        Line line = answer.getLine();
        LineViewModel lineViewModel = lineMapper.translateWithAmenities(line, hasBikeAccess(answer.getAccessibilities()));
        List<LineDirectionViewModel> directionTos = lineMapper.translate(line.getDirections());
        Map<Integer, List<DisruptionItemViewModel>> disruptionsViewModel = disruptionMapper.translate(answer.getDisruptions());
        LineDisruptionViewModel disruptionViewModel = new LineDisruptionViewModel(disruptionsViewModel, lineViewModel, directionTos);
        // With no disruptions the view only stops loading. The built view model is then unused.
        if(disruptionsViewModel.isEmpty()) {
            view.hideDisruptionsLoading();
        } else {
            view.displayDisruptions(disruptionViewModel);
        }
    }

    @Subscribe
    public void onLineDisruptionsErrorAnswer(LineDisruptionsErrorAnswer answer){
        // NO_SOLUTION stops the loading state, NETWORK_ISSUE asks the view to refresh, and any
        // other code keeps the loading state shown.
        switch (answer.getStatusCode()){
            case NO_SOLUTION:
                view.hideDisruptionsLoading();
                break;
            case NETWORK_ISSUE:
                view.refreshDisruptions();
                break;
            default:
                view.showDisruptionsLoading();
                break;
        }
    }
}
