package app.launcher;

import kotlin.jvm.functions.Function2;

public final class ThemeBindingFactory extends BaseAction implements Function2 {
    public static final ThemeBindingFactory INSTANCE = new ThemeBindingFactory();

    public ThemeBindingFactory() {
        super(2);
    }

    // Resolves every dependency from the scope and builds the components.
    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        // Twelve lookups run left to right, and only the class key differs between them.
        // RecipientsState and Badge here are distinct types from the Wallpaper and Badge2 used for
        // profiles.
        return new ThemeComponents((ProfileScreen.Profile) scope.get(null, ClassLookup.get(ProfileScreen.Profile.class), null), (Theme) scope.get(null, ClassLookup.get(Theme.class), null), (EventBus) scope.get(null, ClassLookup.get(EventBus.class), null), (Accessibility) scope.get(null, ClassLookup.get(Accessibility.class), null), (Sound) scope.get(null, ClassLookup.get(Sound.class), null), (Haptics) scope.get(null, ClassLookup.get(Haptics.class), null), (Animator) scope.get(null, ClassLookup.get(Animator.class), null), (Color) scope.get(null, ClassLookup.get(Color.class), null), (Banner) scope.get(null, ClassLookup.get(Banner.class), null), (Shortcut) scope.get(null, ClassLookup.get(Shortcut.class), null), (RecipientsState) scope.get(null, ClassLookup.get(RecipientsState.class), null), (Badge) scope.get(null, ClassLookup.get(Badge.class), null));
    }
}
