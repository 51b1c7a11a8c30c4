package app.launcher;

/** The home button actions: how they are made and the home state holding them. */
public final class ButtonActionRegistry {
    public final ButtonAction.Factory actionFactory;
    public final Gesture viewModel;

    public ButtonActionRegistry(ButtonAction.Factory actionFactory, Gesture viewModel) {
        this.actionFactory = actionFactory;
        this.viewModel = viewModel;
    }
}
