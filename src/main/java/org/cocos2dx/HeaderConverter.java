package org.cocos2dx;

import io.grpc.Attributes;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Turns a server stream's headers and trailers into the entries written on the wire. */
public final class HeaderConverter {
    private HeaderConverter() {
    }

    public static List<HeaderEntry> toResponseHeaders(CallHeaders metadata) {
        return toTrailers(metadata, false);
    }

    /** The trailers; they carry the response status when no headers were sent before. */
    public static List<HeaderEntry> toTrailers(CallHeaders metadata, boolean headersSent) {
        List<HeaderEntry> list = new ArrayList<>();
        if (!headersSent) {
            list.add(new HeaderEntry(":status", "200"));
        }
        for (Map.Entry<Attributes.Key<?>, List<Object>> e : metadata.values.entrySet()) {
            for (Object value : e.getValue()) {
                list.add(new HeaderEntry(e.getKey().toString(), String.valueOf(value)));
            }
        }
        return list;
    }
}
