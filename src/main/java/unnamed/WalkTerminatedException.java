package unnamed;

import java.io.File;

// Thrown to stop a file tree walk when the error handler answers TERMINATE.
public final class WalkTerminatedException extends kotlin.io.FileSystemException {
    public WalkTerminatedException(File file, File other, String reason) {
        super(file, other, reason);
    }
}
