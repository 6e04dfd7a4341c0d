package fr.ixsator.product.presentation.view.type;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.presentation.model.TripPointViewModel;

/** The street-number popup of an address picked from the search. */
public class TripPointSelectionAddressInterpolatorTest {

    /** A number with a suffix ("130bis", common in addresses) is read by its digits: past the road's last number. */
    @Test
    public void aNumberWithASuffixIsComparedByItsDigits() {
        TripPointViewModel address = new TripPointViewModel(601, 601, 0, 0, "Rue de la République", "Ixville", 49.43, 2.08,
                CategoryType.values()[0], PointType.ADDRESS, "", "130bis", 1, 120, 1500, 0, 0, null);
        assertEquals(StreetNumberInterpolationType.OUT_OF_BOUNDS_STREET_NUMBER, new TripPointSelectionAddressInterpolator().interpolate(address));
    }
}
