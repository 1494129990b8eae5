/*
 * Converts JSON text into plain Java values with Gson's streaming JsonReader. parse opens the
 * reader and hands it to readValue, which peeks at the next token and dispatches to readArray,
 * readObject or a scalar read, recursing for nested values. Objects become unmodifiable
 * LinkedHashMaps in member order, arrays unmodifiable lists, numbers Double and JSON null a Java
 * null.
 */
package org.cocos2dx;

import com.google.common.base.Preconditions;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class JsonParser {
    public static final Logger logger = Logger.getLogger(JsonParser.class.getName());

    public static Object parse(String jsonString) throws IOException {
        JsonReader reader = new JsonReader(new StringReader(jsonString));
        try {
            return readValue(reader);
        } finally {
            // A failure to close is only logged, so it never replaces the parsed value or an
            // exception already thrown by readValue.
            try {
                reader.close();
            } catch (IOException e) {
                // ignore, just log exception
                logger.log(Level.WARNING, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            }
        }
    }

    /**
     * Requires a value to be next; when called where an array or object ends, Preconditions throws
     * IllegalStateException.
     */
    public static Object readValue(JsonReader reader) throws IOException {
        // Check that it's still safe to process more data
        Preconditions.checkState(reader.hasNext(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        switch (reader.peek()) {
            case BEGIN_ARRAY:
                return readArray(reader);

            case BEGIN_OBJECT:
                return readObject(reader);

            case STRING:
                return reader.nextString();

            case NUMBER:
                // Every number becomes a Double, so 42 comes back as 42.0, and integers above 2^53
                // lose precision.
                return reader.nextDouble();

            case BOOLEAN:
                return reader.nextBoolean();

            case NULL:
                return readNull(reader);

            default:
                throw new IllegalStateException(
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + reader.getPath()
                );
        }
    }

    public static List<?> readArray(JsonReader reader) throws IOException {
        reader.beginArray();
        List<Object> result = new ArrayList<Object>();
        while (reader.hasNext()) {
            // An element may itself be an array or object, so the input's nesting depth sets the
            // recursion depth.
            result.add(readValue(reader));
        }
        Preconditions.checkState(reader.peek() == JsonToken.END_ARRAY, StringDecoder.decode(new byte[]{}, new byte[]{}) + reader.getPath());
        reader.endArray();
        return Collections.unmodifiableList(result);
    }

    public static Map<String, ?> readObject(JsonReader reader) throws IOException {
        reader.beginObject();
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value but keeps the position where it first
            // appeared.
            result.put(reader.nextName(), readValue(reader));
        }
        Preconditions.checkState(reader.peek() == JsonToken.END_OBJECT, StringDecoder.decode(new byte[]{}, new byte[]{}) + reader.getPath());
        reader.endObject();
        return Collections.unmodifiableMap(result);
    }

    /**
     * Void, whose only value is null, lets JSON null fit readValue's Object result.
     */
    public static Void readNull(JsonReader reader) throws IOException {
        reader.nextNull();
        return null;
    }
}
