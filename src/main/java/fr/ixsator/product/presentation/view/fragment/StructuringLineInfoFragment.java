/*
 * Shows the name of one structuring line in a panel and lets the user close it through the host
 * activity. The line is held in a plain field set by newInstance and not in the arguments, so a
 * fragment recreated by the system has no line.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.model.StructuringLineViewModel;
import fr.ixsator.product.presentation.view.callback.TripPointInfoBottomSheetCallBack;

/**
 * Info sheet of a structuring line touched on the home map.
 */
public class StructuringLineInfoFragment extends BaseFragment {

    @BindView(R.id.structuring_line_info__name)
    TextView lineName;

    private Unbinder unbinder;
    private StructuringLineViewModel structuringLine;

    public static StructuringLineInfoFragment newInstance(StructuringLineViewModel structuringLine) {
        StructuringLineInfoFragment fragment = new StructuringLineInfoFragment();
        // The map keeps the line it shows: the sheet is rebuilt from it, not restored.
        fragment.structuringLine = structuringLine;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__structuring_line_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Without a line, as after recreation, the name is left unset instead of failing.
        if (structuringLine != null) {
            lineName.setText(structuringLine.getLineName());
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound name view so the fragment drops its reference to the destroyed view.
        unbinder.unbind();
    }

    @OnClick(R.id.structuring_line_info__close)
    public void onCloseClicked() {
        // Closing is left to the activity; when the activity is not a
        // TripPointInfoBottomSheetCallBack, the tap does nothing.
        if (getActivity() instanceof TripPointInfoBottomSheetCallBack) {
            ((TripPointInfoBottomSheetCallBack) getActivity()).closePanel();
        }
    }
}
