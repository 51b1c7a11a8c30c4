package app.launcher;

import kotlin.jvm.functions.Function2;

public final class ThemeBindingFactory extends BaseAction implements Function2 {
    public static final ThemeBindingFactory INSTANCE = new ThemeBindingFactory();

    public ThemeBindingFactory() {
        super(2);
    }

    // Resolves every dependency from the scope and builds the components.
    @Override
    public final Object invoke(Object o, Object o2) {
        // Twelve lookups run left to right, and only the class key differs between them.
        // RecipientsState and Badge here are distinct types from the Wallpaper and Badge2 used for
        // profiles.
        return new ThemeComponents((ProfileScreen.Profile) ((Scope) o).get(null, ClassLookup.get(ProfileScreen.Profile.class), null), (Theme) ((Scope) o).get(null, ClassLookup.get(Theme.class), null), (EventBus) ((Scope) o).get(null, ClassLookup.get(EventBus.class), null), (Accessibility) ((Scope) o).get(null, ClassLookup.get(Accessibility.class), null), (Sound) ((Scope) o).get(null, ClassLookup.get(Sound.class), null), (Haptics) ((Scope) o).get(null, ClassLookup.get(Haptics.class), null), (Animator) ((Scope) o).get(null, ClassLookup.get(Animator.class), null), (Color) ((Scope) o).get(null, ClassLookup.get(Color.class), null), (Banner) ((Scope) o).get(null, ClassLookup.get(Banner.class), null), (Shortcut) ((Scope) o).get(null, ClassLookup.get(Shortcut.class), null), (RecipientsState) ((Scope) o).get(null, ClassLookup.get(RecipientsState.class), null), (Badge) ((Scope) o).get(null, ClassLookup.get(Badge.class), null));
    }
}
