/*
 * Builds a ProfileComponents from a Scope that arrives as the first argument of a Kotlin
 * two-argument function. It fetches seventeen dependencies by class key. The class has no instance
 * fields, so the single INSTANCE can be reused for every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

public final class ProfileBindingFactory extends BaseAction implements Function2 {
    public static final ProfileBindingFactory INSTANCE = new ProfileBindingFactory();

    public ProfileBindingFactory() {
        // Passes 2 to BaseAction, which matches the two parameters that invoke accepts.
        super(2);
    }

    // Resolves every dependency from the scope and builds the components.
    @Override
    public final Object invoke(Object receiver, Object args) {
        // Only the receiver matters here: args is ignored, and a receiver that is not a Scope
        // fails this cast with ClassCastException.
        Scope scope = (Scope) receiver;
        // Java evaluates these seventeen lookups left to right, so the Scope is asked for them in
        // the same order as the ProfileComponents constructor parameters. Each lookup passes null
        // as its first and third arguments, and only the class key changes. The two notification
        // types are fully qualified because they live in a different package.
        return new ProfileComponents((ProfileScreen.Profile) scope.get(null, ClassLookup.get(ProfileScreen.Profile.class), null), (Avatar) scope.get(null, ClassLookup.get(Avatar.class), null), (Badge2) scope.get(null, ClassLookup.get(Badge2.class), null), (Wallpaper) scope.get(null, ClassLookup.get(Wallpaper.class), null), (dralalio.launcher.notification.NotificationController) scope.get(null, ClassLookup.get(dralalio.launcher.notification.NotificationController.class), null), (dralalio.launcher.notification.NotificationPromptPresenter) scope.get(null, ClassLookup.get(dralalio.launcher.notification.NotificationPromptPresenter.class), null), (Accessibility) scope.get(null, ClassLookup.get(Accessibility.class), null), (ProfileLayout) scope.get(null, ClassLookup.get(ProfileLayout.class), null), (EventBus) scope.get(null, ClassLookup.get(EventBus.class), null), (Animator) scope.get(null, ClassLookup.get(Animator.class), null), (Gesture) scope.get(null, ClassLookup.get(Gesture.class), null), (Font) scope.get(null, ClassLookup.get(Font.class), null), (Color) scope.get(null, ClassLookup.get(Color.class), null), (Icon) scope.get(null, ClassLookup.get(Icon.class), null), (Wallet) scope.get(null, ClassLookup.get(Wallet.class), null), (Timer) scope.get(null, ClassLookup.get(Timer.class), null), (Widget) scope.get(null, ClassLookup.get(Widget.class), null));
    }
}
