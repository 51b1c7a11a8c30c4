package app.launcher;

import android.content.Context;

import dralalio.launcher.widget.WidgetManager;

/**
 * What a widget binding needs besides its request: handed by WidgetAdder to each WidgetBinding.
 */
public final class WidgetDependencies {
    public final WidgetManager widgetManager;
    public final LazyValue<ChangelogTitle> viewModelLazy;
    public final Context context;
    public final ErrorReporter errorReporter;
    public final Navigator navigator;
    public final ChangelogTitle searchHandler;

    public WidgetDependencies(WidgetManager widgetManager, LazyValue<ChangelogTitle> viewModelLazy, Context context,
            ErrorReporter errorReporter, Navigator navigator, ChangelogTitle searchHandler) {
        this.widgetManager = widgetManager;
        this.viewModelLazy = viewModelLazy;
        this.context = context;
        this.errorReporter = errorReporter;
        this.navigator = navigator;
        this.searchHandler = searchHandler;
    }
}
