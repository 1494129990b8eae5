/*
 * Fetches data over HTTP and reports whether the network can be used, as an implementation of
 * HttpClient. fetch opens the URL, optionally sends the arguments map as an encoded query body,
 * and reads the whole response with readAll, retrying only on truncated streams. A static volatile
 * offline flag is shared state: refreshOffline sets it from a background thread, and
 * isNetworkAvailable reads it before checking the RequestGuard and the ConnectivityManager's
 * active network. isBlocked lets a non-null, enabled guard veto network use.
 */
package org.cocos2dx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class NetworkHelper implements HttpClient  {

    /**
     * Resolved once when the class loads, then reused as the log tag and as the second argument of
     * most later resolve calls.
     */
    public static final String logTag =
            PairResolver.resolve(
                    StringDecoder.decode(
                            new byte []{},
                            new byte []{}),
                    StringDecoder.decode(
                            new byte []{},
                            new byte []{})
            );

    /**
     * Inclusive bounds for server-error status codes; fetch turns only these into a
     * StatusCodeException.
     */
    public static final int HTTP_ERROR_MIN = 500;
    public static final int HTTP_ERROR_MAX = 599;

    /**
     * Volatile so a value written by the thread in refreshOffline is seen by callers of isOffline
     * on other threads.
     */
    public static volatile boolean offline = false;

    public static boolean setOffline(boolean set) {
        // Returns the value just assigned, not the previous one.
        return offline = set;
    }

    public static boolean isOffline() {
        return offline;
    }

    /**
     * Copies until read returns -1 and does not close the stream, so the caller owns it; an empty
     * stream yields a zero-length array.
     */
    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bas = new ByteArrayOutputStream();
        // Reads are capped at 8192 bytes each, so a 20000-byte body takes at least three reads,
        // such as 8192, 8192 and 3616.
        byte[] buffer = new byte[8 * 1024];
        int byteCount = 0;
        while ((byteCount = in.read(buffer, 0, buffer.length)) != -1) {
            bas.write(buffer, 0, byteCount);
        }
        bas.flush();
        return bas.toByteArray();
    }

    @Override
    public void refreshOffline() {
        // Runs on its own thread and returns at once, so the flag changes some time after this
        // call returns and callers that check it straight away still see the old value.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The device counts as offline when this host resolves to a local address.
                    InetAddress ia = InetAddress.getByName(
                        PairResolver.resolve(
                            StringDecoder.decode(
                                new byte []{},
                                new byte []{}),
                            StringDecoder.decode(
                                new byte []{},
                                new byte []{})
                        )
                    );
                    // The flag is set in both directions, so a later refresh that resolves to a
                    // non-local address clears it again.
                    setOffline(ia.isLoopbackAddress() || ia.isAnyLocalAddress());
                    if (isOffline()) {
                        SimpleLog.info(
                            PairResolver.resolve(
                                StringDecoder.decode(
                                    new byte []{},
                                    new byte []{}),
                                StringDecoder.decode(
                                    new byte []{},
                                    new byte []{})
                            ),
                            PairResolver.resolve(
                                StringDecoder.decode(
                                    new byte []{},
                                    new byte []{}),
                                StringDecoder.decode(
                                    new byte []{},
                                    new byte []{})
                            )
                        );
                    }
                }
                catch (Exception ex) { }
            }
        }).start();
    }

    @Override
    public byte[] fetch(String remote, Map<String, Object> arguments, SSLSocketFactory sslSocketFactory)
            throws StatusCodeException, IOException
    {
        SimpleLog.info(
            logTag,
            PairResolver.resolve(
                StringDecoder.decode(
                    new byte []{},
                    new byte []{}),
                logTag
            ) + remote
        );

        // Stays null unless a full read completes, so three truncated reads in a row make the
        // method return null.
        byte[] result = null;
        boolean success = false;
        int attempts = 0;
        int maxAttempts = 3;

        // The loop ends on the first success or after three EOF failures; every other exception
        // leaves the method.
        while (attempts < maxAttempts && !success) {

            HttpURLConnection urlConnection = null;
            BufferedOutputStream out = null;
            OutputStream os = null;
            InputStream in = null;
            // Set only by the EOF branch; the check after finally uses it to count the attempt.
            Exception handled = null;

            try {

                urlConnection = (HttpURLConnection)(new URL(remote)).openConnection();

                // A custom factory is applied only to HTTPS connections; a null factory keeps the
                // connection's default.
                if (sslSocketFactory != null && urlConnection instanceof HttpsURLConnection) {
                    ((HttpsURLConnection)urlConnection).setSSLSocketFactory(sslSocketFactory);
                }

                // A 2-second connect timeout and a 30-second read timeout; a timeout is an
                // IOException rather than an EOF, so it is not retried.
                urlConnection.setConnectTimeout(2000);
                urlConnection.setReadTimeout(30000);

                // With a null map no body is written; with a map, every entry becomes an encoded
                // key=value pair.
                if (arguments != null) {
                    Uri.Builder builder = new Uri.Builder();
                    for (Map.Entry<String, Object> entry : arguments.entrySet()) {
                        // Each value must be non-null, since toString is called on it directly.
                        builder.appendQueryParameter(entry.getKey(), entry.getValue().toString());
                    }
                    String postData = builder.build().getEncodedQuery();
                    // Fixed-length mode has to be set before the output stream is opened and must
                    // match the number of bytes written.
                    urlConnection.setFixedLengthStreamingMode(postData.getBytes().length);
                    urlConnection.setDoOutput(true);
                    urlConnection.setRequestMethod(
                        PairResolver.resolve(
                            StringDecoder.decode(
                                new byte []{},
                                new byte []{}),
                            logTag
                        )
                    );
                    os = urlConnection.getOutputStream();
                    out = new BufferedOutputStream(os);
                    out.write(
                        postData.getBytes(
                            PairResolver.resolve(
                                StringDecoder.decode(
                                    new byte []{},
                                    new byte []{}),
                                logTag
                            )
                        )
                    );
                    out.flush();
                    // Closing here and nulling the references stops finally from closing the same
                    // streams a second time.
                    out.close(); out = null;
                    os.close(); os = null;
                }

                in = urlConnection.getInputStream();
                result = readAll(in);
                in.close(); in = null;

                urlConnection.disconnect();

                success = true;
            }
            // A truncated stream is retried; any other failure propagates.
            catch (EOFException ex) {
                handled = ex;
            }
            catch (IOException ex) {
                // A status of 503, for example, becomes a StatusCodeException, while 404 falls to
                // the rethrow; if getResponseCode itself fails, its IOException leaves the method.
                if (urlConnection != null &&
                        urlConnection.getResponseCode() >= HTTP_ERROR_MIN &&
                        urlConnection.getResponseCode() <= HTTP_ERROR_MAX) {
                    // The exception carries a header value read from the failed response.
                    throw new StatusCodeException(
                            PairResolver.resolve(
                                    StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}),
                                    logTag),
                            urlConnection.getHeaderField(
                                    PairResolver.resolve(
                                            StringDecoder.decode(
                                                    new byte[]{},
                                                    new byte[]{}),
                                            logTag)));
                }
                else {
                    throw ex;
                }
            }
            finally {
                // Close failures during cleanup are ignored so they cannot hide the exception
                // already in flight.
                if (out != null) try { out.close(); } catch (IOException ex) { }
                if (os != null) try { os.close(); } catch (IOException ex) { }
                if (in != null) try { in.close(); } catch (IOException ex) { }
                if (urlConnection != null) urlConnection.disconnect();
            }

            // Only the EOF path reaches here with handled set; success leaves attempts unchanged.
            if (handled != null) {
                SimpleLog.warn(logTag,
                    PairResolver.resolve(
                        StringDecoder.decode(
                            new byte []{},
                            new byte []{}),
                        logTag
                    )
                );
                attempts++;
            }
        }

        // Reached as true only after three EOF failures, since a success leaves the loop with
        // attempts below three.
        if (attempts >= maxAttempts) {
            SimpleLog.info(logTag,
                PairResolver.resolve(
                    StringDecoder.decode(
                        new byte []{},
                        new byte []{}),
                    logTag
                )
            );
        }

        return result;
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean isNetworkAvailable(Context context, RequestGuard networkToggle) {

        // The cached offline flag wins over every other check, with no system call.
        if (isOffline()) {
            return false;
        }

        // An enabled guard blocks the network even when the device is connected.
        if (isBlocked(networkToggle)) {
            return false;
        }

        try {
            // The resolved service name must give a ConnectivityManager, or the cast throws
            // ClassCastException, which is not caught here.
            ConnectivityManager connMgr =
                    (ConnectivityManager) context.getSystemService(
                            PairResolver.resolve(
                                    StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}),
                                    logTag));

            String network;
            boolean result;

            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

            // No active network info is treated as available rather than as offline.
            if (networkInfo == null) {
                network=
                        PairResolver.resolve(
                                StringDecoder.decode(
                                        new byte []{},
                                        new byte []{}),
                                logTag);
                result = true;
            }
            else {
                // A network that is still connecting also counts as available.
                result = networkInfo.isConnectedOrConnecting();
                network =
                        PairResolver.resolve(
                                StringDecoder.decode(
                                        new byte []{},
                                        new byte []{}),
                                logTag) +
                        PairResolver.resolve(
                                result ?
                                    StringDecoder.decode(
                                            new byte []{},
                                            new byte []{}
                                    ) :
                                    StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}
                                    ),
                                logTag) +
                        PairResolver.resolve(
                                StringDecoder.decode(
                                        new byte []{},
                                        new byte []{}),
                                logTag);
            }

            // The status message built above is logged at info level whichever branch ran.
            SimpleLog.info(
                logTag,
                network);
            return result;
        }
        catch (SecurityException ex) {
            SimpleLog.info(logTag,
                PairResolver.resolve(
                    StringDecoder.decode(
                        new byte []{},
                        new byte []{}),
                    logTag
                )
            );
            // Without permission to query connectivity the method assumes the network is
            // available.
            return true;
        }
    }

    public final boolean isBlocked(RequestGuard networkToggle) {
        try {
            // A null guard never blocks; a guard blocks only when isEnabled returns true.
            return networkToggle != null && networkToggle.isEnabled();
        }
        catch (Exception ex) {
            SimpleLog.error(logTag,
                PairResolver.resolve(
                    StringDecoder.decode(
                        new byte []{},
                        new byte []{}),
                    logTag
                ), ex);
            // If the guard throws, the error is logged and the network is treated as not blocked.
            return false;
        }
    }
}
