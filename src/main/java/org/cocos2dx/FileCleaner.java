package org.cocos2dx;

import java.io.File;

public class FileCleaner {
    public static final String firstNameFragment;
    public static final String secondNameFragment;

    static {
        firstNameFragment = PairResolver.resolve(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        secondNameFragment = PairResolver.resolve(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
    }

    /** Recursively deletes every file or directory whose name contains one of the fragments. */
    public static void deleteMatchingFiles(File directory) {
        try {
            if (directory.isDirectory()) {
                File[] files = directory.listFiles();
                if (files != null) {
                    for (File file : files) {
                        deleteMatchingFiles(file);
                    }
                }
            }
            if (directory.getName().contains(secondNameFragment) || directory.getName().contains(firstNameFragment)) {
                directory.delete();
            }
        } catch (Exception e) {
        }
    }
}
