/*
 * Supplies dependencies to eight Android service classes: each public inject call fills the fields
 * of an existing service instance through its MembersInjector helpers. Values come from two
 * sources. ServiceModule bindings are wrapped in DoubleCheck providers in initialize and cached
 * per component. Objects read from the ApplicationComponent are fetched again on each request and
 * checked for null. The notification bindings form a chain: context and bitmap manager feed the
 * notification factory, which feeds the notification controller, so initialize must assign each
 * provider before any factory that takes it. Components are created only through Builder, which
 * requires an ApplicationComponent and supplies a default ServiceModule.
 */
package fr.ixsator.product.presentation.infrastructure.di.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.translator.NotificationTranslator;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.json.JsonParser;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.product.presentation.infrastructure.di.module.ServiceModule;
import fr.ixsator.product.presentation.infrastructure.di.module.ServiceModule_ProvideBitmapManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ServiceModule_ProvideNotificationControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ServiceModule_ProvideNotificationFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ServiceModule_ProvideNotificationModelMapperFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ServiceModule_ProvideNotificationTranslatorFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.IntentFactory;
import fr.ixsator.product.presentation.infrastructure.notification.NotificationController;
import fr.ixsator.product.presentation.infrastructure.notification.NotificationFactory;
import fr.ixsator.product.presentation.infrastructure.service.BackgroundLocationService;
import fr.ixsator.product.presentation.infrastructure.service.BackgroundLocationService_MembersInjector;
import fr.ixsator.product.presentation.infrastructure.service.DownloadService;
import fr.ixsator.product.presentation.infrastructure.service.DownloadService_MembersInjector;
import fr.ixsator.product.presentation.infrastructure.service.FirebaseInstanceIDListenerService;
import fr.ixsator.product.presentation.infrastructure.service.FirebaseInstanceIDListenerService_MembersInjector;
import fr.ixsator.product.presentation.infrastructure.service.IncomingTripAlertService;
import fr.ixsator.product.presentation.infrastructure.service.IncomingTripAlertService_MembersInjector;
import fr.ixsator.product.presentation.infrastructure.service.LocationUpdatesService;
import fr.ixsator.product.presentation.infrastructure.service.LocationUpdatesService_MembersInjector;
import fr.ixsator.product.presentation.infrastructure.service.MessagingService;
import fr.ixsator.product.presentation.infrastructure.service.MessagingService_MembersInjector;
import fr.ixsator.product.presentation.infrastructure.service.SharePositionService;
import fr.ixsator.product.presentation.infrastructure.service.SharePositionService_MembersInjector;
import fr.ixsator.product.presentation.infrastructure.service.TripFollowAlertService;
import fr.ixsator.product.presentation.infrastructure.service.TripFollowAlertService_MembersInjector;
import fr.ixsator.product.presentation.model.mapper.NotificationModelMapper;

import javax.inject.Provider;

/**
 * Holds one provider field per module binding plus a reference to the parent component; only
 * initialize assigns the provider fields, once, from the private constructor.
 */
public final class DaggerServiceComponent implements ServiceComponent {
  /**
   * Parent component for every binding without a provider field here, such as the event bus or
   * alert controller; those are looked up on each inject call, so their lifetime is decided by the
   * parent, not by this component.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Uncached adapter over the parent's context(); each get() asks the parent again.
   */
  private Provider<Context> context;

  /**
   * Cached by DoubleCheck, so the module's bitmap manager is created at most once per component
   * and shared by the notification factory and TripFollowAlertService.
   */
  private Provider<BitmapManager> bitmapManager;

  /**
   * Cached; built on the first get() from the context and bitmap manager providers.
   */
  private Provider<NotificationFactory> notificationFactory;

  /**
   * Cached; built from context and the notification factory provider, so the first get() may also
   * build the factory and the bitmap manager. The same controller instance goes to
   * IncomingTripAlertService, MessagingService and TripFollowAlertService.
   */
  private Provider<NotificationController> notificationController;

  /**
   * Uncached adapter used only as an input to the model mapper and translator bindings; the inject
   * helpers call the parent's dateTimeManager() directly instead.
   */
  private Provider<DateTimeManager> dateTimeManager;

  /**
   * Cached; built from context and dateTimeManager, and injected only into MessagingService.
   */
  private Provider<NotificationModelMapper> notificationModelMapper;

  /**
   * Uncached adapter used only as an input to notificationTranslator; MessagingService receives
   * its parser straight from the parent.
   */
  private Provider<JsonParser> jsonParser;

  /**
   * Uncached adapter used only as an input to notificationTranslator.
   */
  private Provider<TripPointTranslator> tripPointTranslator;

  /**
   * Cached; built from jsonParser, tripPointTranslator and dateTimeManager, and injected only into
   * MessagingService.
   */
  private Provider<NotificationTranslator> notificationTranslator;

  /**
   * Private so that only Builder.build creates components; the parent reference is stored before
   * initialize runs, and initialize receives the same parent as an argument.
   */
  private DaggerServiceComponent(ServiceModule serviceModuleParam, ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    initialize(serviceModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the providers in dependency order. Each factory receives provider objects rather than
   * values, so any provider passed in must already be assigned, or the factory would hold null. No
   * binding object is created here: DoubleCheck defers each module call to the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ServiceModule serviceModuleParam, final ApplicationComponent applicationComponentParam) {

    this.context = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_context(applicationComponentParam);
    // DoubleCheck makes the first get() call the module method and later calls return that same
    // instance, using double-checked locking so the creation happens once even when threads race.
    this.bitmapManager = DoubleCheck.provider(ServiceModule_ProvideBitmapManagerFactory.create(serviceModuleParam));
    // Needs context and bitmapManager from the two lines above; moving this line earlier would
    // hand the factory null providers.
    this.notificationFactory = DoubleCheck.provider(ServiceModule_ProvideNotificationFactoryFactory.create(serviceModuleParam, context, bitmapManager));
    this.notificationController = DoubleCheck.provider(ServiceModule_ProvideNotificationControllerFactory.create(serviceModuleParam, context, notificationFactory));
    // Must come before the mapper and translator lines below, which both take this provider.
    this.dateTimeManager = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_dateTimeManager(applicationComponentParam);
    this.notificationModelMapper = DoubleCheck.provider(ServiceModule_ProvideNotificationModelMapperFactory.create(serviceModuleParam, context, dateTimeManager));
    this.jsonParser = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_jsonParser(applicationComponentParam);
    this.tripPointTranslator = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripPointTranslator(applicationComponentParam);
    // Uses jsonParser, tripPointTranslator and dateTimeManager, all assigned above.
    this.notificationTranslator = DoubleCheck.provider(ServiceModule_ProvideNotificationTranslatorFactory.create(serviceModuleParam, jsonParser, tripPointTranslator, dateTimeManager));
  }

  /**
   * Builds a new UseCaseRunner on every call from the parent's threadExecutor and
   * multipleThreadExecutor, so each injected service gets its own runner rather than a shared one.
   * A null from either parent method throws NullPointerException with the given message.
   */
  private UseCaseRunner useCaseRunner() {
      return new UseCaseRunner(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.multipleThreadExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets only the logger wrapper; the lookup runs on each injection, and a null result throws
   * before the field is set.
   */
  private BackgroundLocationService injectBackgroundLocationService(BackgroundLocationService instance) {
    BackgroundLocationService_MembersInjector.injectLoggerWrapper(instance, Preconditions.checkNotNull(applicationComponent.loggerWrapper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the file name formatter, then the plans provider; if the second lookup returns null, the
   * first field stays set when NullPointerException is thrown.
   */
  private DownloadService injectDownloadService(DownloadService instance) {
    DownloadService_MembersInjector.injectFileNameFormatter(instance, Preconditions.checkNotNull(applicationComponent.fileNameFormatter(), "Cannot return null from a non-@Nullable component method"));
    DownloadService_MembersInjector.injectPlansProvider(instance, Preconditions.checkNotNull(applicationComponent.plansProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives a fresh UseCaseRunner together with parent-supplied messaging id controller and
   * background use-case factory.
   */
  private FirebaseInstanceIDListenerService injectFirebaseInstanceIDListenerService(FirebaseInstanceIDListenerService instance) {
    FirebaseInstanceIDListenerService_MembersInjector.injectUseCaseRunner(instance, useCaseRunner());
    FirebaseInstanceIDListenerService_MembersInjector.injectMessagingIdController(instance, Preconditions.checkNotNull(applicationComponent.messagingIdController(), "Cannot return null from a non-@Nullable component method"));
    FirebaseInstanceIDListenerService_MembersInjector.injectBackgroundUseCaseFactory(instance, Preconditions.checkNotNull(applicationComponent.backgroundUseCaseFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Mixes one cached module binding (the notification controller) with parent lookups. On first
   * use, notificationController.get() can build the whole notification chain.
   */
  private IncomingTripAlertService injectIncomingTripAlertService(IncomingTripAlertService instance) {
    IncomingTripAlertService_MembersInjector.injectUseCaseRunner(instance, useCaseRunner());
    IncomingTripAlertService_MembersInjector.injectNotificationController(instance, notificationController.get());
    IncomingTripAlertService_MembersInjector.injectAlertFactory(instance, Preconditions.checkNotNull(applicationComponent.alertFactory(), "Cannot return null from a non-@Nullable component method"));
    IncomingTripAlertService_MembersInjector.injectAlertController(instance, Preconditions.checkNotNull(applicationComponent.alertController(), "Cannot return null from a non-@Nullable component method"));
    IncomingTripAlertService_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    IncomingTripAlertService_MembersInjector.injectBackgroundUseCaseFactory(instance, Preconditions.checkNotNull(applicationComponent.backgroundUseCaseFactory(), "Cannot return null from a non-@Nullable component method"));
    IncomingTripAlertService_MembersInjector.injectAlertDataFactory(instance, Preconditions.checkNotNull(applicationComponent.alertDataFactory(), "Cannot return null from a non-@Nullable component method"));
    IncomingTripAlertService_MembersInjector.injectUserTripPreferences(instance, Preconditions.checkNotNull(applicationComponent.userTripPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LocationUpdatesService injectLocationUpdatesService(LocationUpdatesService instance) {
    LocationUpdatesService_MembersInjector.injectLoggerWrapper(instance, Preconditions.checkNotNull(applicationComponent.loggerWrapper(), "Cannot return null from a non-@Nullable component method"));
    LocationUpdatesService_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets sixteen fields in order. If any parent lookup returns null, NullPointerException stops
   * the method partway, and the fields already set stay set. jsonParser and dateTimeManager come
   * straight from the parent rather than through the provider fields of the same names.
   */
  private MessagingService injectMessagingService(MessagingService instance) {
    MessagingService_MembersInjector.injectNotificationController(instance, notificationController.get());
    MessagingService_MembersInjector.injectNotificationModelMapper(instance, notificationModelMapper.get());
    MessagingService_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
    MessagingService_MembersInjector.injectUseCaseRunner(instance, useCaseRunner());
    MessagingService_MembersInjector.injectJsonParser(instance, Preconditions.checkNotNull(applicationComponent.jsonParser(), "Cannot return null from a non-@Nullable component method"));
    MessagingService_MembersInjector.injectDateTimeManager(instance, Preconditions.checkNotNull(applicationComponent.dateTimeManager(), "Cannot return null from a non-@Nullable component method"));
    // Constructed directly on each injection, so no two services share an IntentFactory.
    MessagingService_MembersInjector.injectIntentFactory(instance, new IntentFactory());
    MessagingService_MembersInjector.injectNotificationTranslator(instance, notificationTranslator.get());
    MessagingService_MembersInjector.injectAlertFactory(instance, Preconditions.checkNotNull(applicationComponent.alertFactory(), "Cannot return null from a non-@Nullable component method"));
    MessagingService_MembersInjector.injectAlertDataFactory(instance, Preconditions.checkNotNull(applicationComponent.alertDataFactory(), "Cannot return null from a non-@Nullable component method"));
    MessagingService_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MessagingService_MembersInjector.injectAlertController(instance, Preconditions.checkNotNull(applicationComponent.alertController(), "Cannot return null from a non-@Nullable component method"));
    MessagingService_MembersInjector.injectBackgroundUseCaseFactory(instance, Preconditions.checkNotNull(applicationComponent.backgroundUseCaseFactory(), "Cannot return null from a non-@Nullable component method"));
    MessagingService_MembersInjector.injectLoggerWrapper(instance, Preconditions.checkNotNull(applicationComponent.loggerWrapper(), "Cannot return null from a non-@Nullable component method"));
    MessagingService_MembersInjector.injectUserNotificationPreferences(instance, Preconditions.checkNotNull(applicationComponent.userNotificationPreferences(), "Cannot return null from a non-@Nullable component method"));
    MessagingService_MembersInjector.injectUserTripPreferences(instance, Preconditions.checkNotNull(applicationComponent.userTripPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses only parent lookups, so injecting this service never triggers creation of any module
   * binding.
   */
  private SharePositionService injectSharePositionService(SharePositionService instance) {
    SharePositionService_MembersInjector.injectDateTimeManager(instance, Preconditions.checkNotNull(applicationComponent.dateTimeManager(), "Cannot return null from a non-@Nullable component method"));
    SharePositionService_MembersInjector.injectSharePositionSignalRController(instance, Preconditions.checkNotNull(applicationComponent.sharePositionSignalRController(), "Cannot return null from a non-@Nullable component method"));
    SharePositionService_MembersInjector.injectUserTripPreferences(instance, Preconditions.checkNotNull(applicationComponent.userTripPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects both the notification factory and the notification controller; since both are cached,
   * the factory given here is the same one the controller was built with.
   */
  private TripFollowAlertService injectTripFollowAlertService(TripFollowAlertService instance) {
    TripFollowAlertService_MembersInjector.injectUseCaseRunner(instance, useCaseRunner());
    TripFollowAlertService_MembersInjector.injectDateTimeManager(instance, Preconditions.checkNotNull(applicationComponent.dateTimeManager(), "Cannot return null from a non-@Nullable component method"));
    TripFollowAlertService_MembersInjector.injectNotificationController(instance, notificationController.get());
    TripFollowAlertService_MembersInjector.injectBitmapManager(instance, bitmapManager.get());
    TripFollowAlertService_MembersInjector.injectNotificationFactory(instance, notificationFactory.get());
    TripFollowAlertService_MembersInjector.injectAlertController(instance, Preconditions.checkNotNull(applicationComponent.alertController(), "Cannot return null from a non-@Nullable component method"));
    TripFollowAlertService_MembersInjector.injectAlertDataFactory(instance, Preconditions.checkNotNull(applicationComponent.alertDataFactory(), "Cannot return null from a non-@Nullable component method"));
    TripFollowAlertService_MembersInjector.injectAlertFactory(instance, Preconditions.checkNotNull(applicationComponent.alertFactory(), "Cannot return null from a non-@Nullable component method"));
    // The use-case factory slot is filled from the parent's backgroundUseCaseFactory(), the same
    // method that supplies injectBackgroundUseCaseFactory in the other services.
    TripFollowAlertService_MembersInjector.injectUseCaseFactory(instance, Preconditions.checkNotNull(applicationComponent.backgroundUseCaseFactory(), "Cannot return null from a non-@Nullable component method"));
    TripFollowAlertService_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    TripFollowAlertService_MembersInjector.injectSyncController(instance, Preconditions.checkNotNull(applicationComponent.syncController(), "Cannot return null from a non-@Nullable component method"));
    TripFollowAlertService_MembersInjector.injectSyncTaskFactory(instance, Preconditions.checkNotNull(applicationComponent.syncTaskFactory(), "Cannot return null from a non-@Nullable component method"));
    TripFollowAlertService_MembersInjector.injectUserTripPreferences(instance, Preconditions.checkNotNull(applicationComponent.userTripPreferences(), "Cannot return null from a non-@Nullable component method"));
    TripFollowAlertService_MembersInjector.injectUserNotificationPreferences(instance, Preconditions.checkNotNull(applicationComponent.userNotificationPreferences(), "Cannot return null from a non-@Nullable component method"));
    TripFollowAlertService_MembersInjector.injectServiceLifecycleController(instance, Preconditions.checkNotNull(applicationComponent.serviceLifecycleController(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each public inject delegates to a private helper that returns the instance, and the return
   * value is dropped. Fields are set on the passed instance in place, so a service's injected
   * fields are usable only after this call.
   */
  @Override
  public void inject(BackgroundLocationService service) {
    injectBackgroundLocationService(service);
  }

  @Override
  public void inject(DownloadService service) {
    injectDownloadService(service);
  }

  @Override
  public void inject(FirebaseInstanceIDListenerService service) {
    injectFirebaseInstanceIDListenerService(service);
  }

  @Override
  public void inject(IncomingTripAlertService service) {
    injectIncomingTripAlertService(service);
  }

  @Override
  public void inject(LocationUpdatesService service) {
    injectLocationUpdatesService(service);
  }

  /**
   * Messaging injection resolves the notification controller, model mapper and translator, so its
   * first call can create four cached bindings at once.
   */
  @Override
  public void inject(MessagingService service) {
    injectMessagingService(service);
  }

  @Override
  public void inject(SharePositionService service) {
    injectSharePositionService(service);
  }

  /**
   * The first call can create the bitmap manager, notification factory and controller through
   * their providers; later calls on this component reuse them.
   */
  @Override
  public void inject(TripFollowAlertService service) {
    injectTripFollowAlertService(service);
  }

  /**
   * Collects the module and the parent component. Both setters reject null at once via
   * checkNotNull, so a field stays null only if its setter was never called.
   */
  public static final class Builder {
    /**
     * Optional; build fills in a default when it is unset.
     */
    private ServiceModule serviceModule;

    /**
     * Required; build throws if it is still null.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * If no module was set, a default ServiceModule is created and stored in the builder, so a
     * second build reuses that module. Each build still returns a new component with its own
     * DoubleCheck caches, so module bindings are not shared across components. Throws
     * IllegalStateException if applicationComponent was never called.
     */
    public ServiceComponent build() {
      if (serviceModule == null) {
         this.serviceModule = new ServiceModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerServiceComponent(serviceModule, applicationComponent);
    }

    /**
     * Replaces any module set before, including a default stored by an earlier build, so later
     * builds use this module.
     */
    public Builder serviceModule(ServiceModule module) {
      this.serviceModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * A later call overwrites the stored parent; build uses whichever one was set last.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's context() method into a Provider, because module factories take Providers.
   * It holds no cache, so each get() calls the parent again, and a null result throws
   * NullPointerException.
   */
  static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_context implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for dateTimeManager(), checked for null on each get().
   */
  static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_dateTimeManager implements Provider<DateTimeManager> {
    private final ApplicationComponent applicationComponent;

    fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_dateTimeManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DateTimeManager get() {
      return Preconditions.checkNotNull(applicationComponent.dateTimeManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for jsonParser(), fetched anew on each get().
   */
  static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_jsonParser implements Provider<JsonParser> {
    private final ApplicationComponent applicationComponent;

    fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_jsonParser(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public JsonParser get() {
      return Preconditions.checkNotNull(applicationComponent.jsonParser(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for tripPointTranslator(); it is read only when the cached notification
   * translator is first built.
   */
  static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripPointTranslator implements Provider<TripPointTranslator> {
    private final ApplicationComponent applicationComponent;

    fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripPointTranslator(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TripPointTranslator get() {
      return Preconditions.checkNotNull(applicationComponent.tripPointTranslator(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
