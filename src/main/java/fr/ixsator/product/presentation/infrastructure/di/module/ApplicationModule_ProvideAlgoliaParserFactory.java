/*
 * Supplies an AlgoliaParser that ApplicationModule builds around an HtmlTagRemover. get() fetches
 * the remover from its provider on every call and passes it to the static method, which calls the
 * module and refuses a null parser; create() just wraps the constructor.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.infrastructure.html.HtmlTagRemover;
import fr.ixsator.product.data.parser.AlgoliaParser;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAlgoliaParserFactory implements Factory<AlgoliaParser> {
  private final ApplicationModule module;

  private final Provider<HtmlTagRemover> htmlTagRemoverProvider;

  public ApplicationModule_ProvideAlgoliaParserFactory(ApplicationModule module,
      Provider<HtmlTagRemover> htmlTagRemoverProvider) {
    this.module = module;
    this.htmlTagRemoverProvider = htmlTagRemoverProvider;
  }

  @Override
  public AlgoliaParser get() {
    return provideAlgoliaParser(module, htmlTagRemoverProvider.get());
  }

  /**
   * Usable directly when an HtmlTagRemover is at hand; the remover is passed through unchecked,
   * while a null parser from the module causes NullPointerException with the message below.
   */
  public static AlgoliaParser provideAlgoliaParser(ApplicationModule instance,
      HtmlTagRemover htmlTagRemover) {
    return Preconditions.checkNotNull(instance.provideAlgoliaParser(htmlTagRemover), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAlgoliaParserFactory create(ApplicationModule module,
      Provider<HtmlTagRemover> htmlTagRemoverProvider) {
    return new ApplicationModule_ProvideAlgoliaParserFactory(module, htmlTagRemoverProvider);
  }
}
