package app.launcher;

import dralalio.launcher.widget.WidgetBinding;
import dralalio.launcher.widget.WidgetManager;

public final class WidgetAdder {

    public final ErrorReporter errorReporter;
    public final LazyRef<ChangelogTitle> viewModelLazy;
    public final WidgetManager widgetManager;
    public final WidgetDependencies widgetDeps;

    public WidgetAdder(WidgetManager widgetManager, LazyHolder lazy, WidgetDependencies widgetDeps, ErrorReporter errorReporter) {
        this.widgetManager = widgetManager;
        this.viewModelLazy = lazy;
        this.widgetDeps = widgetDeps;
        this.errorReporter = errorReporter;
    }

    public final boolean addWidget(WidgetRequest request, boolean needsBind) {
        ChangelogTitle changelogTitle = this.viewModelLazy.getValue();
        if (this.widgetManager.context.getPackageManager().isSafeMode()) {
            RuntimeException runtimeException = new RuntimeException("Cannot add widget because launcher is in safe mode");
            this.errorReporter.report(runtimeException, null);
            return false;
        }
        BaseScreen currentPage = changelogTitle.getScreen();
        changelogTitle.onDetachCleanup(new WidgetBinding(request, currentPage, needsBind, this.widgetDeps.widgetManager, this.widgetDeps.viewModelLazy, this.widgetDeps.context, this.widgetDeps.errorReporter, this.widgetDeps.navigator, this.widgetDeps.searchHandler));
        return true;
    }
}
