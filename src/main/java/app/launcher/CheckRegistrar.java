/*
 * Registers a fixed list of 134 definitions with a checks collector, one after another in source
 * order. Kotlin callers use this object as a one-argument function. invoke casts its argument to
 * CheckCollector and passes it to registerChecks. For each definition singleton, registerChecks
 * builds a Registration from four things: one NavigatorHolder read from NavigatorSource, a key
 * class resolved by ClassResolver, the definition, and the literal 1. It passes that Registration
 * and the collector to LogHelper.register, then asks the collector whether it is open before
 * adding the returned handle. The class's only field is the static INSTANCE, so the shared object
 * carries nothing from one call to the next.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda and implements the raw Function1, so any caller that expects a
 * one-argument Kotlin function can take INSTANCE directly. Because the type is raw, the argument
 * arrives as Object and is checked only by the cast in invoke.
 */
public final class CheckRegistrar extends Lambda implements Function1 {
    /**
     * One shared instance is enough because registerChecks works only on its parameter and locals.
     * Passing INSTANCE to several collectors, one after another, gives each the same full sequence
     * of registrations.
     */
    public static final CheckRegistrar INSTANCE = new CheckRegistrar();

    public CheckRegistrar() {
        // The 1 handed to Lambda is the arity Kotlin reports for this function. It matches the
        // single parameter that invoke accepts, so arity-based callers treat this object as a
        // one-argument function.
        super(1);
    }

    /**
     * Entry point Kotlin uses when this object is called as a function. All the work is delegated
     * to registerChecks, and invoke adds only the cast and the Unit result.
     */
    @Override
    public final Object invoke(final Object p1) {
        // The cast throws ClassCastException before any definition is registered if p1 is not a
        // CheckCollector. A null p1 passes the cast and reaches registerChecks as null, which
        // fails at its first isOpen call at the latest.
        this.registerChecks(((CheckCollector)p1));
        // Unit.INSTANCE is Kotlin's no-value result, so callers get nothing back. The collector
        // passed in is the only place the outcome of the call shows up.
        return Unit.INSTANCE;
    }

    // Each definition is registered; the handle is added only while the collector is open.
    public final void registerChecks(final CheckCollector container) {
        // The navigator is read once into a local, so every Registration below gets the same
        // reference even if the static field changes while this method runs.
        NavigatorHolder navigator = NavigatorSource.NAVIGATOR;
        // The definition singletons are read straight from static fields, and none is created
        // here. Each block therefore passes whatever object its definition class exposes at that
        // moment.
        CacheSessionDefinition cacheSessionDefinition = CacheSessionDefinition.INSTANCE;
        // LogHelper.register runs before the open check, so this registration, like every later
        // one, happens even when the collector is closed; only the add that follows depends on
        // isOpen. Every Registration in the method uses the same argument order: navigator,
        // resolved key, definition, 1.
        RegistrationHandle cacheSessionHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(CacheSessionRecord.class), cacheSessionDefinition, 1), container);
        // isOpen is asked after each register call rather than once at the top. A collector that
        // stops being open partway through keeps the handles already added and skips the rest.
        // Example: if isOpen is true through the clock block and false from the screen block on,
        // five handles are added (cache session, list store, theme, profile factory, clock). The
        // other 129 registrations still run, but their handles are not added.
        if(container.isOpen()) {
            // The handle added is exactly the one the register call just above returned. Handles
            // therefore reach the collector in the same order as the definitions appear in this
            // method.
            container.add(cacheSessionHandle);
        }
        ListStoreDefinition listStoreDefinition = ListStoreDefinition.INSTANCE;
        // ListStore is keyed by a plain class name, as Clock, Dispatcher, Cache and Wallpaper are
        // later, while most keys here are Record types. The method handles both kinds the same
        // way, passing the class literal to ClassResolver.resolve.
        RegistrationHandle listStoreHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ListStore.class), listStoreDefinition, 1), container);
        if(container.isOpen()) {
            container.add(listStoreHandle);
        }
        ThemeDefinition themeDefinition = ThemeDefinition.INSTANCE;
        // ThemeRecord is the key for ThemeDefinition. ThemeComponents gets its own entry much
        // later with ThemeBindingDefinition, so the two theme keys are registered separately.
        RegistrationHandle themeHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ThemeRecord.class), themeDefinition, 1), container);
        if(container.isOpen()) {
            container.add(themeHandle);
        }
        ProfileFactory profileFactory = ProfileFactory.instance;
        // ProfileFactory is read from a lowercase instance field, unlike the INSTANCE fields most
        // definitions here use, and it is keyed by SessionRecord. The key and the definition are
        // paired only by being passed side by side on this line, so a change to either type must
        // be made here.
        RegistrationHandle profileFactoryHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(SessionRecord.class), profileFactory, 1), container);
        if(container.isOpen()) {
            container.add(profileFactoryHandle);
        }
        ClockDefinition clockDefinition = ClockDefinition.INSTANCE;
        // Clock is keyed by the Clock class itself. A separate ClockRecord key is registered near
        // the middle of the method with ClockFactory, so these two entries do not share a key.
        RegistrationHandle clockHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(Clock.class), clockDefinition, 1), container);
        if(container.isOpen()) {
            container.add(clockHandle);
        }
        ScreenDefinition screenDefinition = ScreenDefinition.INSTANCE;
        RegistrationHandle screenHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ScreenRecord.class), screenDefinition, 1), container);
        if(container.isOpen()) {
            container.add(screenHandle);
        }
        PreferenceDefinition preferenceDefinition = PreferenceDefinition.INSTANCE;
        // PreferenceRecord is one of three preference keys. PreferenceBackedRecord and
        // PreferenceSetRecord are registered later, each with its own definition, so removing this
        // block leaves the other two in place.
        RegistrationHandle preferenceHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(PreferenceRecord.class), preferenceDefinition, 1), container);
        if(container.isOpen()) {
            container.add(preferenceHandle);
        }
        SearchFactory searchFactory = SearchFactory.INSTANCE;
        // SearchFactory is read from an INSTANCE field, as ClockFactory and the binding factories
        // are, not from the lowercase instance field some other factories use. Its key is
        // RouteRecord, while RouteHolder is registered separately with RouteDefinition further
        // down.
        RegistrationHandle searchFactoryHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(RouteRecord.class), searchFactory, 1), container);
        if(container.isOpen()) {
            container.add(searchFactoryHandle);
        }
        ToolbarDefinition toolbarDefinition = ToolbarDefinition.INSTANCE;
        RegistrationHandle toolbarHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ToolbarRecord.class), toolbarDefinition, 1), container);
        if(container.isOpen()) {
            container.add(toolbarHandle);
        }
        WorkspaceDefinition workspaceDefinition = WorkspaceDefinition.INSTANCE;
        // WorkspaceRecord is paired with WorkspaceDefinition here. WorkspaceFactory is registered
        // much later under a different key, NotificationRecord.
        RegistrationHandle workspaceHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(WorkspaceRecord.class), workspaceDefinition, 1), container);
        if(container.isOpen()) {
            container.add(workspaceHandle);
        }
        ObserverFactory observerFactory = ObserverFactory.instance;
        // ObserverFactory is another lowercase instance field, keyed by LauncherRecord.
        RegistrationHandle observerFactoryHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(LauncherRecord.class), observerFactory, 1), container);
        if(container.isOpen()) {
            container.add(observerFactoryHandle);
        }
        DispatcherDefinition dispatcherDefinition = DispatcherDefinition.INSTANCE;
        // Dispatcher is keyed by its own class rather than a Record type, the same pattern as
        // Clock and ListStore.
        RegistrationHandle dispatcherHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(Dispatcher.class), dispatcherDefinition, 1), container);
        if(container.isOpen()) {
            container.add(dispatcherHandle);
        }
        MenuDefinition menuDefinition = MenuDefinition.INSTANCE;
        RegistrationHandle menuHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(MenuRecord.class), menuDefinition, 1), container);
        if(container.isOpen()) {
            container.add(menuHandle);
        }
        RouteDefinition routeDefinition = RouteDefinition.INSTANCE;
        // RouteHolder is a different key from the RouteRecord that SearchFactory was registered
        // under above. Both routes entries are kept, each with its own handle.
        RegistrationHandle routeHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(RouteHolder.class), routeDefinition, 1), container);
        if(container.isOpen()) {
            container.add(routeHandle);
        }
        SingleHandleDefinition singleHandleDefinition = SingleHandleDefinition.INSTANCE;
        // SingleHandleRecord has its own entry. DualHandleRecord is registered much later with
        // DualHandleDefinition, so the two handle kinds are independent.
        RegistrationHandle singleHandleHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(SingleHandleRecord.class), singleHandleDefinition, 1), container);
        if(container.isOpen()) {
            container.add(singleHandleHandle);
        }
        ComponentDefinition componentDefinition = ComponentDefinition.INSTANCE;
        // ComponentHolder is a Holder-named key, like RouteHolder just above and TintHolder later.
        // The method makes no distinction between Holder and Record keys.
        RegistrationHandle componentHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ComponentHolder.class), componentDefinition, 1), container);
        if(container.isOpen()) {
            container.add(componentHandle);
        }
        ShortcutDefinition shortcutDefinition = ShortcutDefinition.INSTANCE;
        RegistrationHandle shortcutHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ShortcutRecord.class), shortcutDefinition, 1), container);
        if(container.isOpen()) {
            container.add(shortcutHandle);
        }
        IconDefinition iconDefinition = IconDefinition.INSTANCE;
        // Nothing in this method catches exceptions from resolve or register. If either failed at
        // this icon block, the 18th, the handles added before it would stay in the collector and
        // the 116 blocks after it would never run.
        RegistrationHandle iconHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(IconRecord.class), iconDefinition, 1), container);
        if(container.isOpen()) {
            container.add(iconHandle);
        }
        FolderDefinition folderDefinition = FolderDefinition.INSTANCE;
        RegistrationHandle folderHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(FolderRecord.class), folderDefinition, 1), container);
        if(container.isOpen()) {
            container.add(folderHandle);
        }
        SearchDefinition searchDefinition = SearchDefinition.INSTANCE;
        RegistrationHandle searchHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(SearchRecord.class), searchDefinition, 1), container);
        if(container.isOpen()) {
            container.add(searchHandle);
        }
        DockDefinition dockDefinition = DockDefinition.INSTANCE;
        RegistrationHandle dockHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(DockRecord.class), dockDefinition, 1), container);
        if(container.isOpen()) {
            container.add(dockHandle);
        }
        GridDefinition gridDefinition = GridDefinition.INSTANCE;
        RegistrationHandle gridHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(GridRecord.class), gridDefinition, 1), container);
        if(container.isOpen()) {
            container.add(gridHandle);
        }
        PairDefinition pairDefinition = PairDefinition.INSTANCE;
        // PairRecord is keyed here with PairDefinition. PairFactory is registered later under
        // TimerRecord, so the two pair names lead to different keys.
        RegistrationHandle pairHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(PairRecord.class), pairDefinition, 1), container);
        if(container.isOpen()) {
            container.add(pairHandle);
        }
        AppDefinition appDefinition = AppDefinition.INSTANCE;
        RegistrationHandle appHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(AppRecord.class), appDefinition, 1), container);
        if(container.isOpen()) {
            container.add(appHandle);
        }
        SettingsDefinition settingsDefinition = SettingsDefinition.INSTANCE;
        // SettingsDefinition is keyed by Navigator. That is a different type from the
        // NavigatorHolder passed as the first argument to every Registration. SettingsRecord is
        // used as the key in the next block with CategoryDefinition instead.
        RegistrationHandle settingsHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(Navigator.class), settingsDefinition, 1), container);
        if(container.isOpen()) {
            container.add(settingsHandle);
        }
        CategoryDefinition categoryDefinition = CategoryDefinition.INSTANCE;
        // CategoryDefinition is keyed by SettingsRecord, and the following block keys
        // CategoryHolder by CategoryRecord. Swapping these two blocks would change only the order
        // in which their handles are added, since each block carries its own key and definition.
        RegistrationHandle categoryHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(SettingsRecord.class), categoryDefinition, 1), container);
        if(container.isOpen()) {
            container.add(categoryHandle);
        }
        CategoryHolder categoryHolder = CategoryHolder.INSTANCE;
        RegistrationHandle categoryHolderHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(CategoryRecord.class), categoryHolder, 1), container);
        if(container.isOpen()) {
            container.add(categoryHolderHandle);
        }
        ReferenceFactory referenceFactory = ReferenceFactory.instance;
        // ReferenceFactory uses the lowercase instance field and is keyed by TaskRecord.
        RegistrationHandle referenceFactoryHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(TaskRecord.class), referenceFactory, 1), container);
        if(container.isOpen()) {
            container.add(referenceFactoryHandle);
        }
        EventDefinition eventDefinition = EventDefinition.INSTANCE;
        RegistrationHandle eventHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(EventRecord.class), eventDefinition, 1), container);
        if(container.isOpen()) {
            container.add(eventHandle);
        }
        GestureDefinition gestureDefinition = GestureDefinition.INSTANCE;
        RegistrationHandle gestureHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(GestureRecord.class), gestureDefinition, 1), container);
        // isOpen is called once per block, 134 times in a full run, even after it has returned
        // false. A closed collector does not cut the registrations short. If isOpen returned false
        // for the gesture block but true again from the shelf block on, only the gesture handle
        // would be left out.
        if(container.isOpen()) {
            container.add(gestureHandle);
        }
        ShelfDefinition shelfDefinition = ShelfDefinition.INSTANCE;
        RegistrationHandle shelfHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ShelfRecord.class), shelfDefinition, 1), container);
        if(container.isOpen()) {
            container.add(shelfHandle);
        }
        LayoutDefinition layoutDefinition = LayoutDefinition.INSTANCE;
        RegistrationHandle layoutHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(LayoutRecord.class), layoutDefinition, 1), container);
        if(container.isOpen()) {
            container.add(layoutHandle);
        }
        MenuItemDefinition menuItemDefinition = MenuItemDefinition.INSTANCE;
        RegistrationHandle menuItemHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(MenuItemRecord.class), menuItemDefinition, 1), container);
        if(container.isOpen()) {
            container.add(menuItemHandle);
        }
        ViewDefinition viewDefinition = ViewDefinition.INSTANCE;
        RegistrationHandle viewHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ViewRecord.class), viewDefinition, 1), container);
        if(container.isOpen()) {
            container.add(viewHandle);
        }
        CardDefinition cardDefinition = CardDefinition.INSTANCE;
        RegistrationHandle cardHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(CardRecord.class), cardDefinition, 1), container);
        if(container.isOpen()) {
            container.add(cardHandle);
        }
        TagDefinition tagDefinition = TagDefinition.INSTANCE;
        RegistrationHandle tagHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(TagRecord.class), tagDefinition, 1), container);
        if(container.isOpen()) {
            container.add(tagHandle);
        }
        BadgeDefinition badgeDefinition = BadgeDefinition.INSTANCE;
        // BadgeDefinition is keyed by Badge2.
        RegistrationHandle badgeHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(Badge2.class), badgeDefinition, 1), container);
        if(container.isOpen()) {
            container.add(badgeHandle);
        }
        ColorDefinition colorDefinition = ColorDefinition.INSTANCE;
        // ColorDefinition is keyed by ColorSetRecord. TextDefinition is registered later under
        // ColorRecord, so the two colour-named keys are separate entries with different
        // definitions.
        RegistrationHandle colorHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ColorSetRecord.class), colorDefinition, 1), container);
        if(container.isOpen()) {
            container.add(colorHandle);
        }
        ActionDefinition actionDefinition = ActionDefinition.INSTANCE;
        // ActionDependencies and, in the next block, ActionBus are two keys registered back to
        // back, each with its own definition and handle.
        RegistrationHandle actionHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ActionDependencies.class), actionDefinition, 1), container);
        if(container.isOpen()) {
            container.add(actionHandle);
        }
        ActionBusDefinition actionBusDefinition = ActionBusDefinition.INSTANCE;
        RegistrationHandle actionBusHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ActionBus.class), actionBusDefinition, 1), container);
        if(container.isOpen()) {
            container.add(actionBusHandle);
        }
        WallpaperDefinition wallpaperDefinition = WallpaperDefinition.INSTANCE;
        RegistrationHandle wallpaperHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(Wallpaper.class), wallpaperDefinition, 1), container);
        if(container.isOpen()) {
            container.add(wallpaperHandle);
        }
        TextDefinition textDefinition = TextDefinition.INSTANCE;
        // TextDefinition is keyed by ColorRecord, which is distinct from the ColorSetRecord used
        // by ColorDefinition above.
        RegistrationHandle textHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ColorRecord.class), textDefinition, 1), container);
        if(container.isOpen()) {
            container.add(textHandle);
        }
        FontDefinition fontDefinition = FontDefinition.INSTANCE;
        RegistrationHandle fontHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(FontRecord.class), fontDefinition, 1), container);
        if(container.isOpen()) {
            container.add(fontHandle);
        }
        CacheDefinition cacheDefinition = CacheDefinition.INSTANCE;
        // Cache is a separate key from CacheSessionRecord, which opens the method. Each has its
        // own definition.
        RegistrationHandle cacheHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(Cache.class), cacheDefinition, 1), container);
        if(container.isOpen()) {
            container.add(cacheHandle);
        }
        ProfileBindingFactory profileBindingFactory = ProfileBindingFactory.INSTANCE;
        // ProfileBindingFactory reads an INSTANCE field and is keyed by ProfileComponents. It is
        // the first of five Components keys, along with NotificationComponents, WindowComponents,
        // ThemeComponents and SessionComponents.
        RegistrationHandle profileBindingHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ProfileComponents.class), profileBindingFactory, 1), container);
        if(container.isOpen()) {
            container.add(profileBindingHandle);
        }
        SoundDefinition soundDefinition = SoundDefinition.INSTANCE;
        RegistrationHandle soundHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(SoundRecord.class), soundDefinition, 1), container);
        if(container.isOpen()) {
            container.add(soundHandle);
        }
        ImageDefinition imageDefinition = ImageDefinition.INSTANCE;
        RegistrationHandle imageHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ImageRecord.class), imageDefinition, 1), container);
        if(container.isOpen()) {
            container.add(imageHandle);
        }
        PreferenceBackedDefinition preferenceBackedDefinition = PreferenceBackedDefinition.INSTANCE;
        RegistrationHandle preferenceBackedHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(PreferenceBackedRecord.class), preferenceBackedDefinition, 1), container);
        if(container.isOpen()) {
            container.add(preferenceBackedHandle);
        }
        NotificationBindingFactory notificationBindingFactory = NotificationBindingFactory.INSTANCE;
        // NotificationBindingFactory is keyed by NotificationComponents, separate from the
        // NotificationRecord key used with WorkspaceFactory later.
        RegistrationHandle notificationBindingHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(NotificationComponents.class), notificationBindingFactory, 1), container);
        if(container.isOpen()) {
            container.add(notificationBindingHandle);
        }
        MediaDefinition mediaDefinition = MediaDefinition.INSTANCE;
        RegistrationHandle mediaHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(MediaRecord.class), mediaDefinition, 1), container);
        if(container.isOpen()) {
            container.add(mediaHandle);
        }
        WindowBindingFactory windowBindingFactory = WindowBindingFactory.INSTANCE;
        // WindowBindingFactory is keyed by WindowComponents.
        RegistrationHandle windowBindingHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(WindowComponents.class), windowBindingFactory, 1), container);
        if(container.isOpen()) {
            container.add(windowBindingHandle);
        }
        SearchHistoryDefinition searchHistoryDefinition = SearchHistoryDefinition.INSTANCE;
        // SearchHistoryRecord is a separate key from SearchRecord, which is registered earlier
        // with SearchDefinition.
        RegistrationHandle searchHistoryHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(SearchHistoryRecord.class), searchHistoryDefinition, 1), container);
        if(container.isOpen()) {
            container.add(searchHistoryHandle);
        }
        FileDefinition fileDefinition = FileDefinition.INSTANCE;
        RegistrationHandle fileHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(FileRecord.class), fileDefinition, 1), container);
        if(container.isOpen()) {
            container.add(fileHandle);
        }
        StorageDefinition storageDefinition = StorageDefinition.INSTANCE;
        RegistrationHandle storageHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(StorageRecord.class), storageDefinition, 1), container);
        if(container.isOpen()) {
            container.add(storageHandle);
        }
        PreferenceSetDefinition preferenceSetDefinition = PreferenceSetDefinition.INSTANCE;
        RegistrationHandle preferenceSetHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(PreferenceSetRecord.class), preferenceSetDefinition, 1), container);
        if(container.isOpen()) {
            container.add(preferenceSetHandle);
        }
        NetworkDefinition networkDefinition = NetworkDefinition.INSTANCE;
        // NetworkRecord is keyed here with NetworkDefinition. The plain Network class is
        // registered later with NetworkConnectionDefinition.
        RegistrationHandle networkHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(NetworkRecord.class), networkDefinition, 1), container);
        if(container.isOpen()) {
            container.add(networkHandle);
        }
        ClockFactory clockFactory = ClockFactory.INSTANCE;
        // ClockFactory reads an INSTANCE field and is keyed by ClockRecord. This is distinct from
        // the Clock key used with ClockDefinition near the top.
        RegistrationHandle clockFactoryHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ClockRecord.class), clockFactory, 1), container);
        if(container.isOpen()) {
            container.add(clockFactoryHandle);
        }
        CalendarDefinition calendarDefinition = CalendarDefinition.INSTANCE;
        RegistrationHandle calendarHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(CalendarRecord.class), calendarDefinition, 1), container);
        if(container.isOpen()) {
            container.add(calendarHandle);
        }
        WeatherDefinition weatherDefinition = WeatherDefinition.INSTANCE;
        RegistrationHandle weatherHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(WeatherRecord.class), weatherDefinition, 1), container);
        if(container.isOpen()) {
            container.add(weatherHandle);
        }
        BannerDefinition bannerDefinition = BannerDefinition.INSTANCE;
        RegistrationHandle bannerHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(Banner.class), bannerDefinition, 1), container);
        if(container.isOpen()) {
            container.add(bannerHandle);
        }
        ThemeBindingDefinition themeBindingDefinition = ThemeBindingDefinition.INSTANCE;
        // ThemeBindingDefinition is keyed by ThemeComponents. It sits apart from ThemeRecord,
        // registered near the top, and the two handles are added at those two different points.
        RegistrationHandle themeBindingHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ThemeComponents.class), themeBindingDefinition, 1), container);
        if(container.isOpen()) {
            container.add(themeBindingHandle);
        }
        AnalyticsDefinition analyticsDefinition = AnalyticsDefinition.INSTANCE;
        // Analytics is keyed by its own class. AnalyticsTracker gets the final entry of the method
        // with a different definition.
        RegistrationHandle analyticsHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(Analytics.class), analyticsDefinition, 1), container);
        if(container.isOpen()) {
            container.add(analyticsHandle);
        }
        ExecutorDefinition executorDefinition = ExecutorDefinition.INSTANCE;
        // ExecutorDefinition is keyed by Executor2.
        RegistrationHandle executorHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(Executor2.class), executorDefinition, 1), container);
        if(container.isOpen()) {
            container.add(executorHandle);
        }
        NetworkConnectionDefinition networkConnectionDefinition = NetworkConnectionDefinition.INSTANCE;
        // NetworkConnectionDefinition is keyed by the plain Network class, not by the
        // NetworkRecord registered earlier.
        RegistrationHandle networkConnectionHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(Network.class), networkConnectionDefinition, 1), container);
        if(container.isOpen()) {
            container.add(networkConnectionHandle);
        }
        ProcessDefinition processDefinition = ProcessDefinition.INSTANCE;
        RegistrationHandle processHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ProcessRecord.class), processDefinition, 1), container);
        if(container.isOpen()) {
            container.add(processHandle);
        }
        RendererFactory rendererFactory = RendererFactory.instance;
        // RendererFactory reads the lowercase instance field and is keyed by Renderer.
        RegistrationHandle rendererHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(Renderer.class), rendererFactory, 1), container);
        if(container.isOpen()) {
            container.add(rendererHandle);
        }
        ServiceDefinition serviceDefinition = ServiceDefinition.INSTANCE;
        RegistrationHandle serviceHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ServiceRecord.class), serviceDefinition, 1), container);
        if(container.isOpen()) {
            container.add(serviceHandle);
        }
        ProviderDefinition providerDefinition = ProviderDefinition.INSTANCE;
        RegistrationHandle providerHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ProviderRecord.class), providerDefinition, 1), container);
        if(container.isOpen()) {
            container.add(providerHandle);
        }
        BroadcastDefinition broadcastDefinition = BroadcastDefinition.INSTANCE;
        RegistrationHandle broadcastHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(BroadcastRecord.class), broadcastDefinition, 1), container);
        if(container.isOpen()) {
            container.add(broadcastHandle);
        }
        ReceiverDefinition receiverDefinition = ReceiverDefinition.INSTANCE;
        RegistrationHandle receiverHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ReceiverRecord.class), receiverDefinition, 1), container);
        if(container.isOpen()) {
            container.add(receiverHandle);
        }
        AlarmDefinition alarmDefinition = AlarmDefinition.INSTANCE;
        RegistrationHandle alarmHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(AlarmRecord.class), alarmDefinition, 1), container);
        if(container.isOpen()) {
            container.add(alarmHandle);
        }
        NotifierDefinition notifierDefinition = NotifierDefinition.INSTANCE;
        // NotifierRecord is one of three notification-related keys, along with
        // NotificationComponents and NotificationRecord. Each is registered with a different
        // definition.
        RegistrationHandle notifierHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(NotifierRecord.class), notifierDefinition, 1), container);
        if(container.isOpen()) {
            container.add(notifierHandle);
        }
        ChannelDefinition channelDefinition = ChannelDefinition.INSTANCE;
        RegistrationHandle channelHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ChannelRecord.class), channelDefinition, 1), container);
        if(container.isOpen()) {
            container.add(channelHandle);
        }
        MessageDefinition messageDefinition = MessageDefinition.INSTANCE;
        RegistrationHandle messageHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(MessageRecord.class), messageDefinition, 1), container);
        if(container.isOpen()) {
            container.add(messageHandle);
        }
        PhoneDefinition phoneDefinition = PhoneDefinition.INSTANCE;
        RegistrationHandle phoneHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(PhoneRecord.class), phoneDefinition, 1), container);
        if(container.isOpen()) {
            container.add(phoneHandle);
        }
        ContactDefinition contactDefinition = ContactDefinition.INSTANCE;
        RegistrationHandle contactHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ContactRecord.class), contactDefinition, 1), container);
        if(container.isOpen()) {
            container.add(contactHandle);
        }
        PairFactory pairFactory = PairFactory.instance;
        // PairFactory reads the lowercase instance field and is keyed by TimerRecord, not by
        // PairRecord, which PairDefinition already uses.
        RegistrationHandle pairFactoryHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(TimerRecord.class), pairFactory, 1), container);
        if(container.isOpen()) {
            container.add(pairFactoryHandle);
        }
        ScheduleDefinition scheduleDefinition = ScheduleDefinition.INSTANCE;
        RegistrationHandle scheduleHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ScheduleRecord.class), scheduleDefinition, 1), container);
        if(container.isOpen()) {
            container.add(scheduleHandle);
        }
        HistoryDefinition historyDefinition = HistoryDefinition.INSTANCE;
        RegistrationHandle historyHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(HistoryRecord.class), historyDefinition, 1), container);
        if(container.isOpen()) {
            container.add(historyHandle);
        }
        BookmarkDefinition bookmarkDefinition = BookmarkDefinition.INSTANCE;
        RegistrationHandle bookmarkHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(BookmarkRecord.class), bookmarkDefinition, 1), container);
        if(container.isOpen()) {
            container.add(bookmarkHandle);
        }
        ReminderDefinition reminderDefinition = ReminderDefinition.INSTANCE;
        RegistrationHandle reminderHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ReminderRecord.class), reminderDefinition, 1), container);
        if(container.isOpen()) {
            container.add(reminderHandle);
        }
        SyncDefinition syncDefinition = SyncDefinition.INSTANCE;
        RegistrationHandle syncHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(SyncRecord.class), syncDefinition, 1), container);
        if(container.isOpen()) {
            container.add(syncHandle);
        }
        BackupDefinition backupDefinition = BackupDefinition.INSTANCE;
        RegistrationHandle backupHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(BackupRecord.class), backupDefinition, 1), container);
        if(container.isOpen()) {
            container.add(backupHandle);
        }
        AccountDefinition accountDefinition = AccountDefinition.INSTANCE;
        RegistrationHandle accountHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(AccountRecord.class), accountDefinition, 1), container);
        if(container.isOpen()) {
            container.add(accountHandle);
        }
        LoginDefinition loginDefinition = LoginDefinition.INSTANCE;
        RegistrationHandle loginHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(LoginRecord.class), loginDefinition, 1), container);
        if(container.isOpen()) {
            container.add(loginHandle);
        }
        TokenDefinition tokenDefinition = TokenDefinition.INSTANCE;
        // TokenRecord is keyed with TokenDefinition. TokenFactory is registered near the end under
        // MaskRecord, so the two token names lead to different keys.
        RegistrationHandle tokenHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(TokenRecord.class), tokenDefinition, 1), container);
        if(container.isOpen()) {
            container.add(tokenHandle);
        }
        PermissionDefinition permissionDefinition = PermissionDefinition.INSTANCE;
        RegistrationHandle permissionHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(PermissionRecord.class), permissionDefinition, 1), container);
        if(container.isOpen()) {
            container.add(permissionHandle);
        }
        WorkspaceFactory workspaceFactory = WorkspaceFactory.instance;
        // WorkspaceFactory reads the lowercase instance field and is keyed by NotificationRecord.
        // WorkspaceRecord was registered earlier with WorkspaceDefinition.
        RegistrationHandle workspaceFactoryHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(NotificationRecord.class), workspaceFactory, 1), container);
        if(container.isOpen()) {
            container.add(workspaceFactoryHandle);
        }
        DatabaseBackedDefinition databaseBackedDefinition = DatabaseBackedDefinition.INSTANCE;
        // DatabaseBackedDefinition is keyed by BlacklistRepository.
        RegistrationHandle databaseBackedHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(BlacklistRepository.class), databaseBackedDefinition, 1), container);
        if(container.isOpen()) {
            container.add(databaseBackedHandle);
        }
        PrivacyDefinition privacyDefinition = PrivacyDefinition.INSTANCE;
        RegistrationHandle privacyHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(PrivacyRecord.class), privacyDefinition, 1), container);
        if(container.isOpen()) {
            container.add(privacyHandle);
        }
        LocaleDefinition localeDefinition = LocaleDefinition.INSTANCE;
        RegistrationHandle localeHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(LocaleRecord.class), localeDefinition, 1), container);
        if(container.isOpen()) {
            container.add(localeHandle);
        }
        TileDefinition tileDefinition = TileDefinition.INSTANCE;
        // TileDefinition is keyed by TileDependencies, a Dependencies key like ActionDependencies
        // and WidgetDependencies.
        RegistrationHandle tileHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(TileDependencies.class), tileDefinition, 1), container);
        if(container.isOpen()) {
            container.add(tileHandle);
        }
        ResourceLocatorDefinition resourceLocatorDefinition = ResourceLocatorDefinition.INSTANCE;
        RegistrationHandle resourceLocatorHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ResourceLocatorRecord.class), resourceLocatorDefinition, 1), container);
        if(container.isOpen()) {
            container.add(resourceLocatorHandle);
        }
        UpdateDefinition updateDefinition = UpdateDefinition.INSTANCE;
        RegistrationHandle updateHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(UpdateRecord.class), updateDefinition, 1), container);
        if(container.isOpen()) {
            container.add(updateHandle);
        }
        VersionDefinition versionDefinition = VersionDefinition.INSTANCE;
        RegistrationHandle versionHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(VersionRecord.class), versionDefinition, 1), container);
        if(container.isOpen()) {
            container.add(versionHandle);
        }
        PairedServiceDefinition pairedServiceDefinition = PairedServiceDefinition.INSTANCE;
        // PairedServiceDefinition is keyed by BuildRecord.
        RegistrationHandle pairedServiceHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(BuildRecord.class), pairedServiceDefinition, 1), container);
        if(container.isOpen()) {
            container.add(pairedServiceHandle);
        }
        DeviceDefinition deviceDefinition = DeviceDefinition.INSTANCE;
        RegistrationHandle deviceHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(DeviceRecord.class), deviceDefinition, 1), container);
        if(container.isOpen()) {
            container.add(deviceHandle);
        }
        PowerDefinition powerDefinition = PowerDefinition.INSTANCE;
        RegistrationHandle powerHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(PowerRecord.class), powerDefinition, 1), container);
        if(container.isOpen()) {
            container.add(powerHandle);
        }
        BatteryDefinition batteryDefinition = BatteryDefinition.INSTANCE;
        RegistrationHandle batteryHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(BatteryRecord.class), batteryDefinition, 1), container);
        if(container.isOpen()) {
            container.add(batteryHandle);
        }
        RegistrarDefinition registrarDefinition = RegistrarDefinition.INSTANCE;
        // RegistrarDefinition is keyed by RegistrarRecord. CheckRegistrar itself is not among the
        // keys registered here.
        RegistrationHandle registrarHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(RegistrarRecord.class), registrarDefinition, 1), container);
        if(container.isOpen()) {
            container.add(registrarHandle);
        }
        SensorDefinition sensorDefinition = SensorDefinition.INSTANCE;
        RegistrationHandle sensorHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(SensorRecord.class), sensorDefinition, 1), container);
        if(container.isOpen()) {
            container.add(sensorHandle);
        }
        CameraDefinition cameraDefinition = CameraDefinition.INSTANCE;
        RegistrationHandle cameraHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(CameraRecord.class), cameraDefinition, 1), container);
        if(container.isOpen()) {
            container.add(cameraHandle);
        }
        MicrophoneDefinition microphoneDefinition = MicrophoneDefinition.INSTANCE;
        RegistrationHandle microphoneHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(MicrophoneRecord.class), microphoneDefinition, 1), container);
        if(container.isOpen()) {
            container.add(microphoneHandle);
        }
        TintDefinition tintDefinition = TintDefinition.INSTANCE;
        // TintDefinition is keyed by TintHolder.
        RegistrationHandle tintHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(TintHolder.class), tintDefinition, 1), container);
        if(container.isOpen()) {
            container.add(tintHandle);
        }
        SpeakerDefinition speakerDefinition = SpeakerDefinition.INSTANCE;
        RegistrationHandle speakerHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(SpeakerRecord.class), speakerDefinition, 1), container);
        if(container.isOpen()) {
            container.add(speakerHandle);
        }
        DisplayDefinition displayDefinition = DisplayDefinition.INSTANCE;
        RegistrationHandle displayHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(DisplayRecord.class), displayDefinition, 1), container);
        if(container.isOpen()) {
            container.add(displayHandle);
        }
        BrightnessDefinition brightnessDefinition = BrightnessDefinition.INSTANCE;
        RegistrationHandle brightnessHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(BrightnessRecord.class), brightnessDefinition, 1), container);
        if(container.isOpen()) {
            container.add(brightnessHandle);
        }
        TransactionDefinition transactionDefinition = TransactionDefinition.INSTANCE;
        // TransactionDefinition is keyed by TransactionFactory. Here a factory-named type is the
        // key and a definition is the value, the reverse of blocks such as the ProfileFactory one.
        RegistrationHandle transactionHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(TransactionFactory.class), transactionDefinition, 1), container);
        if(container.isOpen()) {
            container.add(transactionHandle);
        }
        ContrastDefinition contrastDefinition = ContrastDefinition.INSTANCE;
        RegistrationHandle contrastHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ContrastRecord.class), contrastDefinition, 1), container);
        if(container.isOpen()) {
            container.add(contrastHandle);
        }
        ColorModeDefinition colorModeDefinition = ColorModeDefinition.INSTANCE;
        RegistrationHandle colorModeHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ColorModeRecord.class), colorModeDefinition, 1), container);
        if(container.isOpen()) {
            container.add(colorModeHandle);
        }
        DualHandleDefinition dualHandleDefinition = DualHandleDefinition.INSTANCE;
        // DualHandleDefinition is keyed by DualHandleRecord, independent of the SingleHandleRecord
        // entry near the top.
        RegistrationHandle dualHandleHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(DualHandleRecord.class), dualHandleDefinition, 1), container);
        if(container.isOpen()) {
            container.add(dualHandleHandle);
        }
        FilterDefinition filterDefinition = FilterDefinition.INSTANCE;
        RegistrationHandle filterHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(FilterRecord.class), filterDefinition, 1), container);
        if(container.isOpen()) {
            container.add(filterHandle);
        }
        TransitionDefinition transitionDefinition = TransitionDefinition.INSTANCE;
        RegistrationHandle transitionHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(TransitionRecord.class), transitionDefinition, 1), container);
        if(container.isOpen()) {
            container.add(transitionHandle);
        }
        AnimationDefinition animationDefinition = AnimationDefinition.INSTANCE;
        RegistrationHandle animationHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(AnimationRecord.class), animationDefinition, 1), container);
        if(container.isOpen()) {
            container.add(animationHandle);
        }
        EffectDefinition effectDefinition = EffectDefinition.INSTANCE;
        RegistrationHandle effectHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(EffectRecord.class), effectDefinition, 1), container);
        if(container.isOpen()) {
            container.add(effectHandle);
        }
        ShadowDefinition shadowDefinition = ShadowDefinition.INSTANCE;
        RegistrationHandle shadowHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ShadowRecord.class), shadowDefinition, 1), container);
        // Registration follows block order, so the shadow registration always runs after the
        // effect one and before the outline one. When the collector is open for all three, their
        // handles are added in that same order.
        if(container.isOpen()) {
            container.add(shadowHandle);
        }
        OutlineDefinition outlineDefinition = OutlineDefinition.INSTANCE;
        RegistrationHandle outlineHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(OutlineRecord.class), outlineDefinition, 1), container);
        if(container.isOpen()) {
            container.add(outlineHandle);
        }
        BorderDefinition borderDefinition = BorderDefinition.INSTANCE;
        RegistrationHandle borderHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(BorderRecord.class), borderDefinition, 1), container);
        if(container.isOpen()) {
            container.add(borderHandle);
        }
        CornerDefinition cornerDefinition = CornerDefinition.INSTANCE;
        RegistrationHandle cornerHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(CornerRecord.class), cornerDefinition, 1), container);
        if(container.isOpen()) {
            container.add(cornerHandle);
        }
        PaddingDefinition paddingDefinition = PaddingDefinition.INSTANCE;
        RegistrationHandle paddingHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(PaddingRecord.class), paddingDefinition, 1), container);
        if(container.isOpen()) {
            container.add(paddingHandle);
        }
        MarginDefinition marginDefinition = MarginDefinition.INSTANCE;
        RegistrationHandle marginHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(MarginRecord.class), marginDefinition, 1), container);
        if(container.isOpen()) {
            container.add(marginHandle);
        }
        SessionHolder sessionHolder = SessionHolder.INSTANCE;
        // SessionHolder is keyed by SessionComponents, distinct from the SessionRecord that
        // ProfileFactory was registered under near the top.
        RegistrationHandle sessionHolderHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(SessionComponents.class), sessionHolder, 1), container);
        if(container.isOpen()) {
            container.add(sessionHolderHandle);
        }
        SpacingDefinition spacingDefinition = SpacingDefinition.INSTANCE;
        RegistrationHandle spacingHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(SpacingRecord.class), spacingDefinition, 1), container);
        if(container.isOpen()) {
            container.add(spacingHandle);
        }
        AlignmentDefinition alignmentDefinition = AlignmentDefinition.INSTANCE;
        RegistrationHandle alignmentHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(AlignmentRecord.class), alignmentDefinition, 1), container);
        if(container.isOpen()) {
            container.add(alignmentHandle);
        }
        SingleTargetDefinition singleTargetDefinition = SingleTargetDefinition.INSTANCE;
        // SingleTargetDefinition is keyed by SingleTargetRecord.
        RegistrationHandle singleTargetHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(SingleTargetRecord.class), singleTargetDefinition, 1), container);
        if(container.isOpen()) {
            container.add(singleTargetHandle);
        }
        GravityDefinition gravityDefinition = GravityDefinition.INSTANCE;
        RegistrationHandle gravityHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(GravityRecord.class), gravityDefinition, 1), container);
        if(container.isOpen()) {
            container.add(gravityHandle);
        }
        OrientationDefinition orientationDefinition = OrientationDefinition.INSTANCE;
        RegistrationHandle orientationHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(OrientationRecord.class), orientationDefinition, 1), container);
        if(container.isOpen()) {
            container.add(orientationHandle);
        }
        RotationDefinition rotationDefinition = RotationDefinition.INSTANCE;
        RegistrationHandle rotationHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(RotationRecord.class), rotationDefinition, 1), container);
        if(container.isOpen()) {
            container.add(rotationHandle);
        }
        ScaleDefinition scaleDefinition = ScaleDefinition.INSTANCE;
        RegistrationHandle scaleHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ScaleRecord.class), scaleDefinition, 1), container);
        if(container.isOpen()) {
            container.add(scaleHandle);
        }
        ListenerFactory listenerFactory = ListenerFactory.instance;
        // ListenerFactory reads the lowercase instance field and is keyed by OffsetRecord. It is
        // the seventh of eight factories here that use that field.
        RegistrationHandle listenerFactoryHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(OffsetRecord.class), listenerFactory, 1), container);
        if(container.isOpen()) {
            container.add(listenerFactoryHandle);
        }
        ClipDefinition clipDefinition = ClipDefinition.INSTANCE;
        RegistrationHandle clipHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(ClipRecord.class), clipDefinition, 1), container);
        if(container.isOpen()) {
            container.add(clipHandle);
        }
        TokenFactory tokenFactory = TokenFactory.instance;
        // TokenFactory is the last of the eight lowercase instance fields and is keyed by
        // MaskRecord, not by the TokenRecord used with TokenDefinition.
        RegistrationHandle tokenFactoryHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(MaskRecord.class), tokenFactory, 1), container);
        if(container.isOpen()) {
            container.add(tokenFactoryHandle);
        }
        WidgetDefinition widgetDefinition = WidgetDefinition.INSTANCE;
        // WidgetDefinition is keyed by WidgetDependencies.
        RegistrationHandle widgetHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(WidgetDependencies.class), widgetDefinition, 1), container);
        if(container.isOpen()) {
            container.add(widgetHandle);
        }
        AnalyticsTrackerDefinition analyticsTrackerDefinition = AnalyticsTrackerDefinition.INSTANCE;
        // AnalyticsTrackerDefinition is the 134th and final registration, keyed by
        // AnalyticsTracker, which is separate from the Analytics key above.
        RegistrationHandle analyticsTrackerHandle = LogHelper.register(new Registration<>(navigator, ClassResolver.resolve(AnalyticsTracker.class), analyticsTrackerDefinition, 1), container);
        // This last isOpen check decides only whether the final handle is added. The method then
        // returns without reporting how many handles were added, so a caller that needs the count
        // must get it from the collector.
        if(container.isOpen()) {
            container.add(analyticsTrackerHandle);
        }
    }
}
