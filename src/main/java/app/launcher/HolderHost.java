package app.launcher;

/** What shows a list of view holders (the home widget panel or a popup). */
public interface HolderHost {
}
