/*
 * Dagger injector for SelectMapPointFragment: the static method sets fragmentFactory directly,
 * while injectMembers always throws UnsupportedOperationException.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

public final class SelectMapPointFragment_MembersInjector implements MembersInjector<SelectMapPointFragment> {
  @Override
  public void injectMembers(SelectMapPointFragment instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectFragmentFactory(SelectMapPointFragment instance, FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
