package fr.ixsator.product.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;

import fr.ixsator.product.presentation.model.AlertEditorViewModel;
import fr.ixsator.product.presentation.view.callback.AlertEditorCallback;
import fr.ixsator.product.presentation.view.fragment.AlertEditorFragment;

/**
 * The screen that hosts the alert editor, which requires its activity to be an AlertEditorCallback. The editor
 * gets the extras that the screen is started with (its title, start, end and recurrence keys) and the edited alert
 * goes back to the caller under the same keys.
 */
public class AlertEditorActivity extends BaseActivity implements AlertEditorCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            AlertEditorFragment editor = new AlertEditorFragment();
            editor.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, editor).commit();
        }
    }

    @Override
    public void closeAlertEditor() {
        finish();
    }

    @Override
    public void onAlertEdited(AlertEditorViewModel alertEditorViewModel) {
        Intent alert = new Intent();
        alert.putExtra(AlertEditorFragment.START_DATE_KEY, alertEditorViewModel.getStartDateMs());
        alert.putExtra(AlertEditorFragment.END_DATE_KEY, alertEditorViewModel.getEndDateMs());
        alert.putExtra(AlertEditorFragment.RECURRENCE_KEY, alertEditorViewModel.getArrayRecurrenceDays());
        setResult(RESULT_OK, alert);
    }
}
