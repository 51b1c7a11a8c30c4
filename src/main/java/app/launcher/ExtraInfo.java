package app.launcher;

/** Extra data carried by each Sesame shortcut item (with its tint, in TintHolder). */
public final class ExtraInfo {
}
