/*
 * Supplies two stream codecs that serve as both encoder and decoder. Plain hands back the stream
 * it is given unchanged. Gzip wraps it in a GZIP stream, so callers write through compress and
 * read through decompress.
 */
package org.cocos2dx;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** The message codecs: plain (no compression) and gzip. */
public final class Codecs {
    private Codecs() {
    }

    /**
     * A single shared instance is enough because it holds no state.
     */
    public static final class Plain implements MessageEncoder, MessageDecoder {
        public static final Plain INSTANCE = new Plain();

        @Override
        public OutputStream compress(OutputStream os) {
            return os;
        }

        @Override
        public InputStream decompress(InputStream is) {
            return is;
        }
    }

    public static final class Gzip implements MessageEncoder, MessageDecoder {
        @Override
        public OutputStream compress(OutputStream os) throws IOException {
            // The gzip trailer is written only when the returned stream is finished or closed, so
            // callers must close it rather than the stream they passed in.
            return new GZIPOutputStream(os);
        }

        @Override
        public InputStream decompress(InputStream is) throws IOException {
            // GZIPInputStream reads the gzip header while it is being built, so non-gzip input
            // fails here with an IOException.
            return new GZIPInputStream(is);
        }
    }
}
