package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.model.mapper.MainActivityModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.presenter.TripPointInfoPresenter;
import javax.inject.Provider;

public final class ActivityModule_ProvideTripPointInfoPresenterFactory implements Factory<TripPointInfoPresenter> {
  private final ActivityModule module;

  private final Provider<UseCaseFactory> useCaseFactoryProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  private final Provider<MainActivityModelMapper> mainActivityModelMapperProvider;

  private final Provider<FavoriteController> favoriteControllerProvider;

  private final Provider<TripPointModelMapper> tripPointModelMapperProvider;

  private final Provider<SyncTaskFactory> syncTaskFactoryProvider;

  private final Provider<SyncController> syncControllerProvider;

  private final Provider<UseCaseRunner> useCaseRunnerProvider;

  private final Provider<AroundMeItemComparator> aroundMeItemComparatorProvider;

  public ActivityModule_ProvideTripPointInfoPresenterFactory(ActivityModule module,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<MainActivityModelMapper> mainActivityModelMapperProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider,
      Provider<SyncTaskFactory> syncTaskFactoryProvider,
      Provider<SyncController> syncControllerProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<AroundMeItemComparator> aroundMeItemComparatorProvider) {
    this.module = module;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.mainActivityModelMapperProvider = mainActivityModelMapperProvider;
    this.favoriteControllerProvider = favoriteControllerProvider;
    this.tripPointModelMapperProvider = tripPointModelMapperProvider;
    this.syncTaskFactoryProvider = syncTaskFactoryProvider;
    this.syncControllerProvider = syncControllerProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.aroundMeItemComparatorProvider = aroundMeItemComparatorProvider;
  }

  public static ActivityModule_ProvideTripPointInfoPresenterFactory create(ActivityModule module,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<MainActivityModelMapper> mainActivityModelMapperProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider,
      Provider<SyncTaskFactory> syncTaskFactoryProvider,
      Provider<SyncController> syncControllerProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<AroundMeItemComparator> aroundMeItemComparatorProvider) {
    return new ActivityModule_ProvideTripPointInfoPresenterFactory(module, useCaseFactoryProvider, dateTimeManagerProvider, mainActivityModelMapperProvider, favoriteControllerProvider, tripPointModelMapperProvider, syncTaskFactoryProvider, syncControllerProvider, useCaseRunnerProvider, aroundMeItemComparatorProvider);
  }

  public static TripPointInfoPresenter provideTripPointInfoPresenter(ActivityModule instance, UseCaseFactory useCaseFactory, DateTimeManager dateTimeManager, MainActivityModelMapper mainActivityModelMapper, FavoriteController favoriteController, TripPointModelMapper tripPointModelMapper, SyncTaskFactory syncTaskFactory, SyncController syncController, UseCaseRunner useCaseRunner, AroundMeItemComparator aroundMeItemComparator) {
    return Preconditions.checkNotNull(instance.provideTripPointInfoPresenter(useCaseFactory, dateTimeManager, mainActivityModelMapper, favoriteController, tripPointModelMapper, syncTaskFactory, syncController, useCaseRunner, aroundMeItemComparator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TripPointInfoPresenter get() {
    return provideTripPointInfoPresenter(module, this.useCaseFactoryProvider.get(), this.dateTimeManagerProvider.get(), this.mainActivityModelMapperProvider.get(), this.favoriteControllerProvider.get(), this.tripPointModelMapperProvider.get(), this.syncTaskFactoryProvider.get(), this.syncControllerProvider.get(), this.useCaseRunnerProvider.get(), this.aroundMeItemComparatorProvider.get());
  }
}
