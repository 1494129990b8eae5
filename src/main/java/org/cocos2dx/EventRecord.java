package org.cocos2dx;

/** A saved state record: its JSON object, written out and read back whole. */
public final class EventRecord {
    private final JsonObject json;

    public EventRecord(JsonObject json) {
        this.json = json;
    }

    public static EventRecord fromJson(JsonObject json) {
        return new EventRecord(json);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
