/*
 * Writes optional diagnostic logs to the app's external files directory, gated by two static
 * flags. At class load, loggingEnabled and cacheFlagSet are read from flag files in the external
 * storage root. openLogFile can then switch them on from marker files in the app's own directory,
 * and it opens one timestamped log stream. Every log method goes through writeToLog, which drops
 * messages until that stream exists, so openLogFile must run first. writeDeviceInfo and
 * writeTimestamp also overwrite fixed files in the same directory.
 */
package org.cocos2dx;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class FileLogger {
    public static final String logDirName;
    /**
     * Returned by writeDeviceInfo; set only at class load and in openLogFile.
     */
    public static boolean cacheFlagSet;
    /**
     * One shared stream, opened by openLogFile and kept open; while it is null, writes are
     * dropped.
     */
    public static OutputStream logStream;
    public static boolean loggingEnabled;

    /**
     * Creates the subdirectory if needed, then checks for the file; any exception, including a
     * null directory when external storage is unavailable, yields false.
     */
    public static boolean fileExists(Context context, String fileName) {
        try {
            File logDir = context.getExternalFilesDir(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!logDir.exists()) {
                logDir.mkdirs();
            }
            return new File(logDir, fileName).exists();
        } catch (Exception e) {
            return false;
        }
    }

    public static void logLine(String msg) {
        if (loggingEnabled) {
            FileLogger.writeToLog(msg);
        }
    }

    public static void logText(String msg) {
        if (loggingEnabled) {
            FileLogger.writeToLog(msg);
        }
    }

    /**
     * Turns the stack trace into text first, so it is written as a single entry.
     */
    public static void logThrowable(Throwable ex) {
        if (loggingEnabled) {
            FileLogger.writeToLog(FileLogger.stackTraceToString(ex));
        }
    }

    /**
     * Collects printStackTrace output chunk by chunk into a StringBuffer through a Writer whose
     * close and flush do nothing.
     */
    public static String stackTraceToString(Throwable anException) {
        final StringBuffer buffer = new StringBuffer();
        anException.printStackTrace(new PrintWriter(new Writer(){

            @Override
            public void close() throws IOException {
            }

            @Override
            public void flush() throws IOException {
            }

            @Override
            public void write(char[] chars, int offset, int length) throws IOException {
                buffer.append(chars, offset, length);
            }
        }));
        return buffer.toString();
    }
    
    public static void logEntry(String msg) {
        if (loggingEnabled) {
            FileLogger.writeToLog(msg);
        }
    }

    public static void openLogFile(Context context) {
        // Marker files in the app's external files dir can switch the flags on.
        if (!(loggingEnabled || cacheFlagSet)) {
            loggingEnabled = FileLogger.fileExists(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cacheFlagSet = FileLogger.fileExists(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The stream is opened only once and then reused; a failed open leaves it null, so the
        // next call tries again.
        if (logStream == null && loggingEnabled) {
            try {
                File logDir = context.getExternalFilesDir(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The file name comes from the current time in milliseconds, so each successful
                // opening creates a separate file.
                String logFileName = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                logStream = new FileOutputStream(new File(logDir, logFileName));
            } catch (Exception e) {
                logStream = null;
            }
        }
    }

    /**
     * Synchronized on the class. Reads a file in the external storage root named by a decoded
     * prefix plus flagName; Boolean.valueOf is true only for text equal to "true" ignoring case,
     * so "TRUE" gives true and "yes" gives false. A missing file or any read error gives false.
     */
    public static synchronized final boolean readExternalFlag(String flagName) {
        Boolean flag;
        File flagFile;
        try {
            flagFile = new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{}) + flagName);
            if (!flagFile.exists()) {
                return false;
            }
            InputStream stream = new FileInputStream(flagFile);
            flag = Boolean.valueOf(StreamUtils.readStreamString(stream));
        } catch (Exception e) {
            return false;
        }
        return flag;
    }

    /**
     * Only while logging is enabled, gathers DeviceInfo fields into labelled lines separated by
     * newlines, logs them and overwrites a fixed file. Returns cacheFlagSet whether or not that
     * ran.
     */
    public static boolean writeDeviceInfo(Context context) {
        if (loggingEnabled) {
            String header = StringDecoder.decode(new byte[]{}, new byte[]{});
            DeviceInfo info = new DeviceInfo(context, true);
            String brandLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getBrand();
            String modelLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getModel();
            String osVersionLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getOsVersion();
            String sdkVersionLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getSdkVersion();
            String packageNameLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getPackageName(context);
            String appVersionLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getAppVersion();
            String installerNameLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getInstallerName(context);
            String screenInfoLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getScreenInfo(context);
            String networkInfoLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getNetworkInfo(context);
            String storageInfoLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getStorageInfo(context);
            String localeInfoLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getLocaleInfo(context);
            String memoryInfoLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getMemoryInfo(context);
            String signatureInfoLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getSignatureInfo(context);

            String diagnostics  = header
                + "\n" + brandLine
                + "\n" + modelLine
                + "\n" + osVersionLine
                + "\n" + sdkVersionLine
                + "\n" + packageNameLine
                + "\n" + appVersionLine
                + "\n" + installerNameLine
                + "\n" + screenInfoLine
                + "\n" + networkInfoLine
                + "\n" + storageInfoLine
                + "\n" + localeInfoLine
                + "\n" + memoryInfoLine
                + "\n" + signatureInfoLine
                + "\n" + StringDecoder.decode(new byte[]{}, new byte[]{});

            // Goes to the log stream if it is open; the file write below happens even when the
            // stream is null.
            FileLogger.logEntry(diagnostics);
            try {
                // The fixed file is written in UTF-8, while log stream entries use the platform
                // default charset.
                byte[] diagnosticsBytes = diagnostics.getBytes(StandardCharsets.UTF_8);
                File logDir = context.getExternalFilesDir(StringDecoder.decode(new byte[]{}, new byte[]{}));
                File logFile = new File(logDir, StringDecoder.decode(new byte[]{}, new byte[]{}));
                StreamUtils.overwriteBytesToFile(diagnosticsBytes, logFile);
            } catch (Exception e) {}
        }
        return cacheFlagSet;
    }

    /**
     * Overwrites a fixed file with the current epoch milliseconds as decimal UTF-8 text; errors
     * are ignored.
     */
    public static void writeTimestamp(Context context) {
        if (loggingEnabled) {
            try {
                String timestamp = String.valueOf(System.currentTimeMillis());
                byte[] timestampBytes = timestamp.getBytes(StandardCharsets.UTF_8);
                File logDir = context.getExternalFilesDir(StringDecoder.decode(new byte[]{}, new byte[]{}));
                File timestampFile = new File(logDir, StringDecoder.decode(new byte[]{}, new byte[]{}));
                StreamUtils.overwriteBytesToFile(timestampBytes, timestampFile);
            } catch (Exception e) {}
        }
    }

    /**
     * Wraps msg in a decoded format pattern, encodes it with the default charset and flushes after
     * every write so each entry reaches the file at once; write errors are swallowed.
     */
    public static void writeToLog(String msg) {
        if (loggingEnabled) {
            if (logStream != null) {
                try {
                    String output = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                    Charset charset = Charset.defaultCharset();
                    byte[] outputBytes = output.getBytes(charset);
                    logStream.write(outputBytes);
                    logStream.flush();
                } catch (Exception e) {}
            }
        }
    }

    /**
     * Runs on first use, so the external flag files are read before any log method checks
     * loggingEnabled.
     */
    static
    {
        logDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        logStream = null;
        // If the external storage root cannot be read, readExternalFlag catches the error and the
        // flag stays false.
        loggingEnabled = FileLogger.readExternalFlag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cacheFlagSet = FileLogger.readExternalFlag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
