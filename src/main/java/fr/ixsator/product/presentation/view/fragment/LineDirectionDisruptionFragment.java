/*
 * Shows the disruptions of one line direction as a list under the direction's name. newInstance
 * stores the direction and the disruption items in the arguments bundle. onCreateView inflates and
 * binds the views and gives the list a vertical LinearLayoutManager. onActivityCreated injects
 * adapterFactory. onStart then reads the arguments, builds a ServiceUpdateAdapter and fills it.
 * onStart depends on both earlier steps, because it uses the bound views and the injected factory.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.model.DisruptionItemViewModel;
import fr.ixsator.product.presentation.model.DisruptionViewModel;
import fr.ixsator.product.presentation.model.LineDirectionViewModel;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.ServiceUpdateAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LineDirectionDisruptionFragment extends fr.ixsator.product.presentation.view.fragment.BaseFragment {
    /**
     * Bundle keys shared by newInstance, which writes them, and onStart, which reads them.
     */
    private final static String ARGUMENT__LINE_DIRECTION = "ARGUMENT__LINE_DIRECTION";
    private final static String ARGUMENT__LINE_DIRECTION_DISRUPTION = "ARGUMENT__LINE_DIRECTION_DISRUPTION";

    @BindView(R.id.line_direction_disruption_fragment_direction_name)
    TextView directionName;

    @BindView(R.id.line_direction_disruption_fragment__recycler_view)
    RecyclerView recyclerView;

    @Inject
    AdapterFactory adapterFactory;

    /**
     * The disruptions must be an ArrayList because Bundle.putParcelableArrayList only accepts that
     * type. Both values are read back in onStart.
     */
    public static LineDirectionDisruptionFragment newInstance(LineDirectionViewModel lineDirectionViewModel, ArrayList<DisruptionItemViewModel> disruptionViewModel) {
        LineDirectionDisruptionFragment fragment = new LineDirectionDisruptionFragment();
        Bundle bundle = new Bundle();

        bundle.putParcelableArrayList(ARGUMENT__LINE_DIRECTION_DISRUPTION, disruptionViewModel);
        bundle.putParcelable(ARGUMENT__LINE_DIRECTION, lineDirectionViewModel);
        fragment.setArguments(bundle);

        return fragment;
    }

    // region Utils
    private List<DisruptionViewModel> toDisruptionViewModels(List<DisruptionItemViewModel> disruptionItemViewModels) {
        // The items are copied into a new list typed as DisruptionViewModel. addAll accepts them
        // only because DisruptionItemViewModel is assignable to that type. A null argument list
        // makes ArrayList.addAll throw a NullPointerException.
        List<DisruptionViewModel> disruptionViewModels = Lists.newArrayList();

        disruptionViewModels.addAll(disruptionItemViewModels);

        return disruptionViewModels;
    }

    // endregion

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This fills adapterFactory, which onStart needs to create the adapter.
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment__line_direction_disruptions, container, false);
        ButterKnife.bind(this, view);

        // Without a layout manager the RecyclerView lays out no items.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Get arguments
        ArrayList<DisruptionItemViewModel> disruptionItemViewModels = getArguments().getParcelableArrayList(ARGUMENT__LINE_DIRECTION_DISRUPTION);
        LineDirectionViewModel lineDirectionViewModel = getArguments().getParcelable(ARGUMENT__LINE_DIRECTION);

        // Create adapter
        ServiceUpdateAdapter serviceUpdateAdapter = adapterFactory.createServiceUpdateAdapter(getActivity());

        // Init
        recyclerView.setAdapter(serviceUpdateAdapter);
        // Each onStart creates a new adapter and fills it, so a restarted fragment replaces the
        // list contents rather than adding to them.
        serviceUpdateAdapter.setDisruptions(toDisruptionViewModels(disruptionItemViewModels));

        // The heading shows the direction name exactly as it is, with no prefix.
        directionName.setText(lineDirectionViewModel.getName());
    }
}
