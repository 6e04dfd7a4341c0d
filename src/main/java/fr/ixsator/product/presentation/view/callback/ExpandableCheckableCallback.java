/*
 * Reports the checked entries of four filter groups, one method per group, each as a set of string
 * keys.
 */
package fr.ixsator.product.presentation.view.callback;

import java.util.Set;

public interface ExpandableCheckableCallback {

    void onCategoriesChecked(Set<String> set);

    void onDisruptionsChecked(Set<String> set);

    void onTransitProvidersChecked(Set<String> set);

    void onTransportModesChecked(Set<String> set);
}
