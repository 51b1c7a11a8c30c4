/*
 * Immutable record of one usage span: id, name, start, end, duration, elapsed and updated times,
 * plus optional source, parent and root ids and a sync flag. The constructor validates its inputs,
 * and withTimes and withSync return changed copies. Those copies pass through the same checks.
 */
package app.launcher;

public final class UsageRecord {

    public final long startTime;

    public final long endTime;

    public final long durationMillis;

    public final long elapsedMillis;

    public final long updatedMillis;

    public final Long sourceId;

    public final String id;

    public final String name;

    public final Long parentId;

    public final Long rootId;

    public final Boolean synced;

    public UsageRecord(String id, String name, long startTime, long endTime, long durationMillis, long elapsedMillis, long updatedMillis, Long sourceId, Long parentId, Long rootId, Boolean synced) {
        // id and name must be non-null, and start, end, duration and updated times must be at
        // least 0; elapsedMillis is not checked, so it may be negative.
        Checks.checkNotNull(id);
        Checks.checkNotNull(name);
        Checks.checkArgument(startTime >= 0);
        Checks.checkArgument(endTime >= 0);
        Checks.checkArgument(durationMillis >= 0);
        Checks.checkArgument(updatedMillis >= 0);
        this.id = id;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.durationMillis = durationMillis;
        this.elapsedMillis = elapsedMillis;
        this.updatedMillis = updatedMillis;
        this.sourceId = sourceId;
        this.parentId = parentId;
        this.rootId = rootId;
        this.synced = synced;
    }

    /**
     * The primitive sourceId is boxed, so records made here always have a non-null sourceId. A
     * negative updatedMillis makes the constructor's check fail.
     */
    public final UsageRecord withTimes(long updatedMillis, long sourceId) {
        return new UsageRecord(this.id, this.name, this.startTime, this.endTime, this.durationMillis, this.elapsedMillis, updatedMillis, sourceId, this.parentId, this.rootId, this.synced);
    }

    public final UsageRecord withSync(Long parentId, Long rootId, Boolean synced) {
        // A false flag is stored as null
        Boolean syncedValue;
        // Example: withSync(1L, 2L, Boolean.FALSE) produces synced == null, so this method only
        // ever stores null or true.
        if (synced == null || synced.booleanValue()) {
            syncedValue = synced;
        } else {
            syncedValue = null;
        }
        return new UsageRecord(this.id, this.name, this.startTime, this.endTime, this.durationMillis, this.elapsedMillis, this.updatedMillis, this.sourceId, parentId, rootId, syncedValue);
    }
}
