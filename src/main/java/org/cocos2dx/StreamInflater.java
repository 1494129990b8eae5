package org.cocos2dx;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/** Inflates a stream that is compressed as a whole, as its bytes arrive. */
public final class StreamInflater {
    private final Inflater inflater = new Inflater();

    /** The bytes these compressed bytes inflate to so far. */
    public byte[] inflate(byte[] compressed) throws DataFormatException {
        inflater.setInput(compressed);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = inflater.inflate(chunk)) > 0) {
            out.write(chunk, 0, n);
        }
        if (inflater.needsDictionary()) {
            throw new DataFormatException("dictionary needed");
        }
        return out.toByteArray();
    }
}
