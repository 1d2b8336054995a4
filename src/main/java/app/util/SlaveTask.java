package app.util;

import java.io.File;

/** A task waiting for a file: given its result and file, it runs onReady. */
public class SlaveTask {
    public SlaveResult result;
    public File file;
    public Runnable onReady;
}
