// Replacement for the framework library's FileUtils (com.cr.framework), written from the app's calls.
package com.cr.framework.utils;

import java.io.File;

public class FileUtils {

    public static boolean fileIsExist(String path) {
        return new File(path).exists();
    }
}
