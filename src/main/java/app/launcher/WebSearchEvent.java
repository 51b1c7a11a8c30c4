package app.launcher;

/** Asks the web search widget to open a web search. */
public final class WebSearchEvent {
    public final Widget widget;

    public WebSearchEvent(Widget widget) {
        this.widget = widget;
    }
}
