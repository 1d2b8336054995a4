package app.chat.core;

import android.content.Context;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * directory holds a File in instances built with a Context, but a synchronized list of queued file
 * names in the getInstance singleton. getDirectory works only on the first kind, enqueue and isQueued
 * only on the second.
 */
public final class FileCache {
    public Serializable directory;
    public static FileCache instance;

    public FileCache(Context context) {
        if (context.getExternalCacheDir() != null) {
            directory = context.getExternalCacheDir();
        } else {
            directory = context.getCacheDir();
        }
        // Uses the external cache when available, otherwise internal storage, then the Obrenex
        // subfolder.
        directory = new File((File)directory, "Obrenex");
        if (!((File)directory).exists()) {
            ((File)directory).mkdirs();
        }
    }

    public FileCache() {
    }

    /**
     * The singleton's list is also read and changed by FileDownloader threads.
     */
    public static FileCache getInstance() {
        if (instance == null) {
            FileCache cache = new FileCache();
            cache.directory = (Serializable) Collections.synchronizedList(new ArrayList<String>());
            instance = cache;
        }
        return instance;
    }

    public final void enqueue(final String downloadId, final String fileName, final String url, final String filePath, final long totalSize) {
        // fileName is the key that prevents duplicates. It stays queued until the downloader
        // finishes, and removing it earlier makes the copy stop.
        if (!isQueued(fileName)) {
            ((List<String>) directory).add(fileName);
            FileDownloader downloader = new FileDownloader();
            downloader.url = url;
            downloader.filePath = filePath;
            downloader.totalSize = totalSize;
            downloader.downloadId = downloadId;
            downloader.fileName = fileName;
            downloader.start();
        }
    }

    public final File getDirectory() {
        if ( !((File) directory ).exists() ) { ((File)directory).mkdirs(); }
        return (File) directory;
    }

    public final boolean isQueued(String fileName) {
        return ((List<String>) directory).contains(fileName);
    }
}
