/*
 * Checks that DisruptionDetailsPresenter builds its view model from intent extras and binds it to
 * the view, and that restoring a null model binds nothing. The view stub only records the last
 * model it was given.
 */
package fr.ixsator.product.presentation.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import fr.ixsator.product.domain.type.DisruptionType;
import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.DisruptionDetailViewModel;
import fr.ixsator.product.presentation.view.DisruptionDetailsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DisruptionDetailsPresenterTest {

    /**
     * Stays null until the view is bound; JUnit makes a new test instance for each test, so each
     * test starts with null.
     */
    private DisruptionDetailViewModel shown;

    private final DisruptionDetailsView<DisruptionDetailViewModel> view = new DisruptionDetailsView<DisruptionDetailViewModel>() {
        @Override
        public void bindModel(DisruptionDetailViewModel model) {
            shown = model;
        }
    };

    @Test
    public void showsTheDisruptionTheScreenIsOpenedWith() {
        DisruptionDetailsPresenter presenter = new DisruptionDetailsPresenter();
        presenter.setView(view);
        // Takes the first declared constant, so the test holds whatever the enum names are.
        DisruptionType type = DisruptionType.values()[0];

        // Every extra is read back from the intent's keys; no affected lines extra is set.
        presenter.loadFromIntent(new Intent()
                .putExtra(DisruptionDetailsPresenter.EXTRA_DISRUPTION_TITLE, "Works")
                .putExtra(DisruptionDetailsPresenter.EXTRA_DISRUPTION_TYPE, type)
                .putExtra(DisruptionDetailsPresenter.EXTRA_DISRUPTION_START, "01/03")
                .putExtra(DisruptionDetailsPresenter.EXTRA_DISRUPTION_END, "05/03")
                .putExtra(DisruptionDetailsPresenter.EXTRA_DISRUPTION_DESCRIPTION, "Stop closed"));

        assertEquals("Works", shown.getDisruptionName());
        assertEquals(type, shown.getDisruptionType());
        assertEquals("05/03", shown.getDisruptionEndDate());
        // With no lines in the intent the model holds an empty list rather than null.
        assertTrue(shown.getAffectedLines().isEmpty());
        // The presenter keeps the model it bound, so a later save can hand back the same object.
        assertEquals(shown, presenter.getViewModel());
    }

    @Test
    public void aScreenRestoredWithoutModelShowsNothing() {
        DisruptionDetailsPresenter presenter = new DisruptionDetailsPresenter();
        presenter.setView(view);
        // A null model is never passed to the view.
        presenter.setViewModel(null);
        assertNull(shown);
    }
}
