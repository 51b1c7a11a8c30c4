package app.launcher;

import java.util.Objects;

/**
 * One stored row of an ordered app list (key listId/listKind): the app's key (event), its
 * position in the list, when it was last used and how often.
 */
public final class DataPointSnapshot {
    public final int listId;
    public final int listKind;
    public final Object event;
    public final int position;
    public final long timestamp;
    public final int count;

    public DataPointSnapshot(int listId, int listKind, Object event, int position, long timestamp, int count) {
        this.listId = listId;
        this.listKind = listKind;
        this.event = event;
        this.position = position;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataPointSnapshot)) return false;
        DataPointSnapshot other = (DataPointSnapshot) o;
        return listId == other.listId && listKind == other.listKind && position == other.position
                && timestamp == other.timestamp && count == other.count && Objects.equals(event, other.event);
    }

    @Override
    public int hashCode() {
        return Objects.hash(listId, listKind, event, position, timestamp, count);
    }

    @Override
    public String toString() {
        return "DataPointSnapshot(listId=" + listId + ", listKind=" + listKind + ", event=" + event + ", position="
                + position + ", timestamp=" + timestamp + ", count=" + count + ")";
    }
}
