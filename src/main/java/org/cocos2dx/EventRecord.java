package org.cocos2dx;

/** A saved state record: its JSON object, written out and read back whole. */
public final class EventRecord {
    private final DownloadResult json;

    public EventRecord(DownloadResult json) {
        this.json = json;
    }

    public static EventRecord fromJson(DownloadResult json) {
        return new EventRecord(json);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
