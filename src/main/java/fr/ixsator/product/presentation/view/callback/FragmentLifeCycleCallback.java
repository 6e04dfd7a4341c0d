/*
 * Told when a PlanTripResultFragment resumes, and receives that fragment instance itself.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.view.fragment.PlanTripResultFragment;

public interface FragmentLifeCycleCallback {

    void onFragmentResumed(PlanTripResultFragment planTripResultFragment);
}
