package app.launcher;

import org.json.JSONObject;

/** A record written to a file store as its JSON text. */
public final class StoredRecord {
    public final JSONObject json;

    public StoredRecord(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
