/*
 * Callback contract: process receives a response object, a file and a w74 callback, and returns a
 * boolean.
 */
package unnamed;

import java.io.File;

public interface FileProcessor {
    boolean process(Object responseObject, File file, w74 fileCallback);
}
