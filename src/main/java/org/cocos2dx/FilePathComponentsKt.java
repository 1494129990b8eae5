/*
 * Splits a File's path string into a root prefix and name segments, using the platform separator
 * character. getRootLength does the parsing by returning how many leading characters form the
 * root. getRoot, getRootFile, isAbsolute and toComponents each slice or test the path with that
 * count, and subPath slices the FilePathComponents that toComponents builds.
 */
package org.cocos2dx;

import java.io.File;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilePathComponents;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;

/**
 * Helpers that split a file path into its root and segments.
 */
@SourceDebugExtension("SMAP\nFilePathComponents.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FilePathComponents.kt\nkotlin/io/FilesKt__FilePathComponentsKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,148:1\n1549#2:149\n1620#2,3:150\n*S KotlinDebug\n*F\n+ 1 FilePathComponents.kt\nkotlin/io/FilesKt__FilePathComponentsKt\n*L\n133#1:149\n133#1:150,3\n*E\n")
public class FilePathComponentsKt {

    /**
     * Gets the root component of this path as a {@link File}.
     */
    public static final @NotNull File getRootFile(
            final @NotNull File file) {
        return new File(FilePathComponentsKt.getRoot(file));
    }

    /**
     * The case is chosen by where the first separator falls; with '/' as separator, "/usr/bin"
     * gives 1 and "docs/a" gives 0.
     */
    public static final int getRootLength(final String pathString) {
        final char c = File.separatorChar;
        int i = pathString.indexOf(c, 0);
        if (i == 0) {
            // Two leading separators start a UNC root that spans server and share:
            // "//srv/share/dir" gives 12, so the root is "//srv/share/".
            if (pathString.length() > 1 && pathString.charAt(1) == c) {
                // UNC
                int index = pathString.indexOf(c, 2);
                if (index >= 0) {
                    final int nextIndex = pathString.indexOf(c, index + 1);
                    if (nextIndex >= 0) {
                        i = nextIndex + 1;
                    } else {
                        // No separator follows the share, so the whole path is root: "//srv/share"
                        // gives 11.
                        i = pathString.length();
                    }
                } else {
                    // "//srv" alone has no separator before a share, so only the first separator
                    // counts as root.
                    i = 1;
                }
            } else {
                i = 1;
            }
        } else if (i > 0 && pathString.charAt(i - 1) == ':') {
            // A drive prefix followed by a separator: in "C:/dir" the separator sits at 2, so the
            // root "C:/" has length 3.
            i++;
        } else {
            // A string with no separator that ends in a colon, such as "C:", is all root; every
            // other case, including "C:dir", has no root.
            if (i == -1 && pathString.endsWith(":")) {
                i = pathString.length();
            } else {
                i = 0;
            }
        }
        return i;
    }

    /**
     * Gets the root component of this path as a {@link String}.
     */
    public static final @NotNull String getRoot(
            final @NotNull File file) {
        String pathString = file.getPath();
        return pathString.substring(0, FilePathComponentsKt.getRootLength(pathString));
    }

    /**
     * Indicates whether this path has a root component.
     */
    public static final boolean isAbsolute(
            final @NotNull File file) {
        return FilePathComponentsKt.getRootLength(file.getPath()) > 0;
    }

    public static final @NotNull File subPath(
            final @NotNull File file, final int beginIndex, final int endIndex) {
        return FilePathComponentsKt.toComponents(file).subPath(beginIndex, endIndex);
    }

    /**
     * Splits the file path into components, which are: root (disk drive on Windows or '/' on Unix based OS)
     * and a sequence of path segments ([File]s containing only names).
     */
    public static final @NotNull FilePathComponents toComponents(
            final @NotNull File file) {
        String pathString = file.getPath();
        int rootLength = FilePathComponentsKt.getRootLength(pathString);
        String root = pathString.substring(0, rootLength);
        String subPath = pathString.substring(rootLength);

        List components;
        // A path that is only its root yields no segments; splitting the empty remainder would
        // give one empty name.
        if (subPath.length() == 0) {
            components = CollectionsKt.emptyList();
        } else {
            final Iterable iterable = StringsKt.split(subPath, new char[]{File.separatorChar}, false, 0);
            final ArrayList files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (final Object segment : iterable) {
                files.add(new File((String) segment));
            }
            components = files;
        }
        return new FilePathComponents(new File(root), components);
    }

}
