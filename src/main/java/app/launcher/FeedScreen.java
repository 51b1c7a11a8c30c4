package app.launcher;

/**
 * The home feed page. While it is the root page the list shows the scroll manager's feed items
 * instead of page items.
 */
public class FeedScreen extends BaseScreen {
    public FeedScreen(BaseScreen.Payload base, ScreenState state) {
        super(base, state, new int[0], false, null);
    }

    /** The FAB of the home page opens search. */
    @Override
    public Decorations createDecorations() {
        return new Decorations(new DrawableHolder(context.getDrawable(android.R.drawable.ic_menu_search)));
    }
}
