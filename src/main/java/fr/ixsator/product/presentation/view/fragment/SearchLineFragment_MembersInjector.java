/*
 * Fills the injected fields of a SearchLineFragment (presenter, adapter factory, navigator and
 * text highlighter) by direct assignment, one static method per dependency. The generic
 * injectMembers entry point refuses to run.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.tool.TextHighlighter;
import fr.ixsator.product.presentation.presenter.SearchLineFragmentPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public final class SearchLineFragment_MembersInjector implements MembersInjector<SearchLineFragment> {
  @Override
  public void injectMembers(SearchLineFragment instance) {
    // Calling this always throws UnsupportedOperationException, so fields can be set only through
    // the static methods below, each writing one field that the fragment leaves visible to this
    // package.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * Each assignment overwrites the field without checking for null, so passing null leaves the
   * field null.
   */
  public static void injectPresenter(SearchLineFragment instance, SearchLineFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterFactory(SearchLineFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectNavigator(SearchLineFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectTextHighlighter(SearchLineFragment instance, TextHighlighter textHighlighter) {
    instance.textHighlighter = textHighlighter;
  }
}
