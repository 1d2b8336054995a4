package guard;

import java.io.File;

/** Told when a file is ready. */
public interface EventListener {
    void onFileReady(File file);
}
