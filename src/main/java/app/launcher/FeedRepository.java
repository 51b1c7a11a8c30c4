package app.launcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The pages of the home feed whose scope is bound: each page registers when it binds and leaves
 * when its scope is cancelled.
 */
public final class FeedRepository {
    private final CopyOnWriteArrayList<BaseScreen> screens = new CopyOnWriteArrayList<>();

    public void register(BaseScreen screen) {
        screens.addIfAbsent(screen);
    }

    public void unregister(BaseScreen screen) {
        screens.remove(screen);
    }

    public List<BaseScreen> getScreens() {
        return screens;
    }
}
