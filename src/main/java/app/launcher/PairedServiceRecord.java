package app.launcher;

/**
 * Built by PairedServiceDefinition from the scope; a plain holder of the parts it is given.
 */
public final class PairedServiceRecord implements BuildRecord {
    public final ChangelogTitle changelogTitle;
    public final ViewHandle viewHandle;
    public final ModelHandle modelHandle;

    public PairedServiceRecord(ChangelogTitle changelogTitle, ViewHandle viewHandle, ModelHandle modelHandle) {
        this.changelogTitle = changelogTitle;
        this.viewHandle = viewHandle;
        this.modelHandle = modelHandle;
    }
}
