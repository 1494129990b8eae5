/*
 * Exposes a BufferedReader as a lazy sequence of lines. hasNext reads one line ahead and caches it
 * until next hands it out. A null from readLine marks the end, so the reader is not read again.
 * All iterators share the one reader, so lines that one iterator consumes are gone for the others.
 */
package org.cocos2dx;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.sequences.Sequence;

/** The lines of a reader as a sequence, read one at a time as they are asked for (Kotlin's LinesSequence). */
public final class ReaderLines implements Sequence<String> {
    private final BufferedReader reader;

    public ReaderLines(BufferedReader reader) {
        this.reader = reader;
    }

    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            private String nextValue;
            private boolean done;

            @Override
            public boolean hasNext() {
                if (nextValue == null && !done) {
                    try {
                        nextValue = reader.readLine();
                    } catch (IOException e) {
                        // Iterator methods cannot throw checked exceptions, so read errors surface
                        // unchecked.
                        throw new UncheckedIOException(e);
                    }
                    done = nextValue == null;
                }
                return nextValue != null;
            }

            @Override
            public String next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String line = nextValue;
                nextValue = null;
                return line;
            }
        };
    }
}
