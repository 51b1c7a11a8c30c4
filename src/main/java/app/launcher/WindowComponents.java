package app.launcher;

/**
 * Built by WindowBindingFactory from the scope; a plain holder of the parts it is given.
 */
public final class WindowComponents {
    public final ProFeatures proFeatures;
    public final PopUpFactory popUpFactory;
    public final EventBus eventBus;
    public final UsageReport usageReport;
    public final Logger logger;
    public final Preferences preferences;
    public final Messenger messenger;
    public final Navigator2 navigator2;
    public final Dispatcher dispatcher;
    public final Renderer renderer;
    public final Storage storage;
    public final Analytics analytics;
    public final Calendar calendar;
    public final Reporter reporter;
    public final Session session;
    public final dralalio.launcher.notification.NotificationController notificationController;
    public final Cache cache;
    public final Network network;
    public final Executor2 executor2;

    public WindowComponents(ProFeatures proFeatures, PopUpFactory popUpFactory, EventBus eventBus, UsageReport usageReport, Logger logger, Preferences preferences, Messenger messenger, Navigator2 navigator2, Dispatcher dispatcher, Renderer renderer, Storage storage, Analytics analytics, Calendar calendar, Reporter reporter, Session session, dralalio.launcher.notification.NotificationController notificationController, Cache cache, Network network, Executor2 executor2) {
        this.proFeatures = proFeatures;
        this.popUpFactory = popUpFactory;
        this.eventBus = eventBus;
        this.usageReport = usageReport;
        this.logger = logger;
        this.preferences = preferences;
        this.messenger = messenger;
        this.navigator2 = navigator2;
        this.dispatcher = dispatcher;
        this.renderer = renderer;
        this.storage = storage;
        this.analytics = analytics;
        this.calendar = calendar;
        this.reporter = reporter;
        this.session = session;
        this.notificationController = notificationController;
        this.cache = cache;
        this.network = network;
        this.executor2 = executor2;
    }
}
