package app.launcher;

/**
 * Built by ProfileBindingFactory from the scope; a plain holder of the parts it is given.
 */
public final class ProfileComponents {
    public final ProfileScreen.Profile profile;
    public final Avatar avatar;
    public final Badge2 badge2;
    public final Wallpaper wallpaper;
    public final dralalio.launcher.notification.NotificationController notificationController;
    public final dralalio.launcher.notification.NotificationPromptPresenter notificationPromptPresenter;
    public final Accessibility accessibility;
    public final ProfileLayout profileLayout;
    public final EventBus eventBus;
    public final Animator animator;
    public final Gesture gesture;
    public final Font font;
    public final Color color;
    public final Icon icon;
    public final Wallet wallet;
    public final Timer timer;
    public final Widget widget;

    public ProfileComponents(ProfileScreen.Profile profile, Avatar avatar, Badge2 badge2, Wallpaper wallpaper, dralalio.launcher.notification.NotificationController notificationController, dralalio.launcher.notification.NotificationPromptPresenter notificationPromptPresenter, Accessibility accessibility, ProfileLayout profileLayout, EventBus eventBus, Animator animator, Gesture gesture, Font font, Color color, Icon icon, Wallet wallet, Timer timer, Widget widget) {
        this.profile = profile;
        this.avatar = avatar;
        this.badge2 = badge2;
        this.wallpaper = wallpaper;
        this.notificationController = notificationController;
        this.notificationPromptPresenter = notificationPromptPresenter;
        this.accessibility = accessibility;
        this.profileLayout = profileLayout;
        this.eventBus = eventBus;
        this.animator = animator;
        this.gesture = gesture;
        this.font = font;
        this.color = color;
        this.icon = icon;
        this.wallet = wallet;
        this.timer = timer;
        this.widget = widget;
    }
}
