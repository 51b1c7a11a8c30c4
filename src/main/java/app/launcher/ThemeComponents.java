package app.launcher;

/**
 * Built by ThemeBindingFactory from the scope; a plain holder of the parts it is given.
 */
public final class ThemeComponents {
    public final ProfileScreen.Profile profile;
    public final Theme theme;
    public final EventBus eventBus;
    public final Accessibility accessibility;
    public final Sound sound;
    public final Haptics haptics;
    public final Animator animator;
    public final Color color;
    public final Banner banner;
    public final Shortcut shortcut;
    public final RecipientsState recipientsState;
    public final Badge badge;

    public ThemeComponents(ProfileScreen.Profile profile, Theme theme, EventBus eventBus, Accessibility accessibility, Sound sound, Haptics haptics, Animator animator, Color color, Banner banner, Shortcut shortcut, RecipientsState recipientsState, Badge badge) {
        this.profile = profile;
        this.theme = theme;
        this.eventBus = eventBus;
        this.accessibility = accessibility;
        this.sound = sound;
        this.haptics = haptics;
        this.animator = animator;
        this.color = color;
        this.banner = banner;
        this.shortcut = shortcut;
        this.recipientsState = recipientsState;
        this.badge = badge;
    }
}
