/*
 * Provides text and byte I/O helpers over readers, writers and URLs. A reader is wrapped in a
 * BufferedReader only when it is not one already, and line iteration goes through the one-shot
 * sequence from lineSequence. forEachLine, readLines and useLines close the reader whether they
 * finish or throw. They use closeFinally, so a failure during close is added to the original
 * exception. copyTo and readText(Reader) leave closing to the caller. The $default variants pick a
 * default buffer size or UTF-8 when a mask bit is set, then do the same work as the plain
 * overloads.
 */
package org.cocos2dx;

import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.internal.InlineMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.sequences.Sequence;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nReadWrite.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReadWrite.kt\nkotlin/io/TextStreamsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Sequences.kt\nkotlin/sequences/SequencesKt___SequencesKt\n*L\n1#1,151:1\n52#1:152\n1#2:153\n1#2:156\n1313#3,2:154\n*S KotlinDebug\n*F\n+ 1 ReadWrite.kt\nkotlin/io/TextStreamsKt\n*L\n33#1:152\n33#1:153\n33#1:154,2\n*E\n")
public final class ReadWriteKt {
   @InlineOnly
   public static final BufferedReader buffered(Reader reader, int bufferSize) {
      NullChecks.checkNotNullParameter(reader,
              StringDecoder2.decode(new byte[]{}, new byte[]{}));
      // An existing BufferedReader is returned as is, so bufferSize is ignored in that case and no
      // second buffer layer is added.
      return reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader, bufferSize);
   }

   @InlineOnly
   public static final BufferedWriter buffered(Writer writer, int bufferSize) {
      NullChecks.checkNotNullParameter(writer, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      return writer instanceof BufferedWriter ? (BufferedWriter) writer : new BufferedWriter(writer, bufferSize);
   }

   public static BufferedReader buffered$default(Reader receiver, int bufferSize, int mask, Object marker) {
      // Bit 1 of the mask marks bufferSize as omitted. Mask 1 uses DEFAULT_BUFFER_SIZE, while mask
      // 0 keeps the size that was passed.
      int size = (mask & 1) != 0 ? ConstantsKt.DEFAULT_BUFFER_SIZE : bufferSize;
      NullChecks.checkNotNullParameter(receiver, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      return receiver instanceof BufferedReader ? (BufferedReader) receiver : new BufferedReader(receiver, size);
   }

   public static BufferedWriter buffered$default(Writer receiver, int bufferSize, int mask, Object marker) {
      // Follows the same mask rule as the Reader variant above.
      int size = (mask & 1) != 0 ? ConstantsKt.DEFAULT_BUFFER_SIZE : bufferSize;
      NullChecks.checkNotNullParameter(receiver,
              StringDecoder2.decode(new byte[]{}, new byte[]{}));
      return receiver instanceof BufferedWriter ? (BufferedWriter) receiver : new BufferedWriter(receiver, size);
   }

   /**
    * Copies until read returns -1 and returns the character count as a long, so totals beyond
    * Integer.MAX_VALUE still fit. Neither stream is closed or flushed here.
    */
   public static final long copyTo(@NotNull Reader reader, @NotNull Writer out, int bufferSize) throws IOException {
      NullChecks.checkNotNullParameter(reader, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNullParameter(out, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      char[] buffer = new char[bufferSize];
      int read = reader.read(buffer);
      long copied = 0L;
      // Example: ten characters with a buffer of 4 are read as 4, 4 and 2, then -1 ends the loop
      // with copied equal to 10. An empty reader returns 0.
      for (; read >= 0; read = reader.read(buffer)) {
         out.write(buffer, 0, read);
         copied += (long) read;
      }
      return copied;
   }

   public static long copyTo$default(Reader reader, Writer out, int bufferSize, int mask, Object marker) throws IOException {
      // Only bit 2 of the mask is checked. When it is set, bufferSize is replaced with
      // DEFAULT_BUFFER_SIZE; bit 1 has no effect here.
      return copyTo(reader, out, (mask & 2) != 0 ? ConstantsKt.DEFAULT_BUFFER_SIZE : bufferSize);
   }

   /**
    * Passes each line from lineSequence to action in read order, then closes the reader on both
    * normal and exceptional exit.
    */
   public static final void forEachLine(@NotNull Reader reader, @NotNull Function1<? super String, Unit> action) {
      NullChecks.checkNotNullParameter(reader,
              StringDecoder2.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNullParameter(action, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      BufferedReader bufferedReader;
      if (reader instanceof BufferedReader) {
         bufferedReader = (BufferedReader) reader;
      } else {
         bufferedReader = new BufferedReader(reader, ConstantsKt.DEFAULT_BUFFER_SIZE);
      }
      try {
         for (Iterator<String> iterator = lineSequence(bufferedReader).iterator(); iterator.hasNext();) {
            String line = iterator.next();
            action.invoke(line);
         }
      } catch (Throwable e) {
         // Rethrowing inside try, with the close in finally, lets closeFinally try to close the
         // reader and attach any close error as suppressed before the original failure propagates.
         try {
            throw e;
         } finally {
            CloseableKt.closeFinally(bufferedReader, e);
         }
      }
      CloseableKt.closeFinally(bufferedReader, null);
   }

   @NotNull
   public static final Sequence<String> lineSequence(@NotNull BufferedReader reader) {
      NullChecks.checkNotNullParameter(reader, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      // constrainOnce makes the sequence iterable only once; a second iterator call throws
      // IllegalStateException. This matters because the lines are read straight from the reader.
      return SequencesKt.constrainOnce(new ReaderLines(reader));
   }

   @NotNull
   public static final byte[] readBytes(@NotNull URL url) throws IOException {
      NullChecks.checkNotNullParameter(url, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      // The stream is opened before the try, so if opening fails there is nothing to close.
      InputStream stream = url.openStream();
      byte[] bytes;
      try {
         NullChecks.checkNotNullExpressionValue(stream, StringDecoder2.decode(new byte[]{}, new byte[]{}));
         bytes = ByteStreamsKt.readBytes(stream);
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            CloseableKt.closeFinally(stream, e);
         }
      }
      CloseableKt.closeFinally(stream, null);
      return bytes;
   }

   @NotNull
   public static final List<String> readLines(@NotNull Reader reader) {
      NullChecks.checkNotNullParameter(reader, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      // Lines are added in read order, and an empty reader yields an empty list.
      ArrayList<String> result = new ArrayList<>();
      // LineCollector adapts collect to Function1 so forEachLine can call it. It writes into the
      // result list captured from the enclosing method.
      final class LineCollector extends Lambda implements Function1 {
         public LineCollector() {
            super(1);
         }

         public final void collect(@NotNull String line) {
            NullChecks.checkNotNullParameter(line, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            result.add(line);
         }

         @Override
         public Object invoke(Object o) {
            collect((String) o);
            return Unit.INSTANCE;
         }
      }
      // forEachLine closes the reader, so the reader is closed once this returns.
      forEachLine(reader, new LineCollector());
      return result;
   }

   @NotNull
   public static final String readText(@NotNull Reader reader) throws IOException {
      NullChecks.checkNotNullParameter(reader, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      StringWriter writer = new StringWriter();
      // Mask 2 makes copyTo$default replace the passed 0 with DEFAULT_BUFFER_SIZE, so the zero
      // never becomes the buffer length. The reader is not closed here.
      copyTo$default(reader, writer, 0, 2, null);
      String text = writer.toString();
      NullChecks.checkNotNullExpressionValue(text, StringDecoder2.decode(new byte[]{},
              new byte[]{}));
      return text;
   }

   @InlineOnly
   public static final String readText(URL url, Charset charset) throws IOException {
      NullChecks.checkNotNullParameter(url, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNullParameter(charset,
              StringDecoder2.decode(new byte[]{}, new byte[]{}));
      byte[] bytes = readBytes(url);
      // Decodes all bytes at once with the given charset; input that is malformed for it is
      // replaced, as String's constructor does.
      return new String(bytes, charset);
   }

   public static String readText$default(URL url, Charset charset, int mask, Object marker) throws IOException {
      // Bit 1 of the mask means charset was omitted, so UTF-8 is used instead.
      if ((mask & 1) != 0) {
         charset = Charsets.UTF_8;
      }
      NullChecks.checkNotNullParameter(url, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNullParameter(charset,
              StringDecoder2.decode(new byte[]{}, new byte[]{}));
      byte[] bytes = readBytes(url);
      return new String(bytes, charset);
   }

   @InlineOnly
   public static final StringReader stringReader(String string) {
      NullChecks.checkNotNullParameter(string, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      return new StringReader(string);
   }

   public static final <T> T useLines(@NotNull Reader reader, @NotNull Function1<? super Sequence<String>, ? extends T> block) {
      NullChecks.checkNotNullParameter(reader, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNullParameter(block, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      BufferedReader bufferedReader;
      if (reader instanceof BufferedReader) {
         bufferedReader = (BufferedReader) reader;
      } else {
         bufferedReader = new BufferedReader(reader, ConstantsKt.DEFAULT_BUFFER_SIZE);
      }
      Object value;
      try {
         // The block receives the one-shot line sequence and must consume it before returning,
         // because the reader is closed as soon as the block finishes.
         value = block.invoke(lineSequence(bufferedReader));
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            InlineMarker.finallyStart(1);
            CloseableKt.closeFinally(bufferedReader, e);
            InlineMarker.finallyEnd(1);
         }
      }
      InlineMarker.finallyStart(1);
      // On success the reader is closed first and then the block's value is returned. On failure
      // the reader is closed in the finally and the exception propagates.
      CloseableKt.closeFinally(bufferedReader, null);
      InlineMarker.finallyEnd(1);
      return (T) value;
   }
}
