/*
 * Holds a repository and a LiveData for categories. loadCategory logs and then queues a
 * PayloadTask that carries this view model and the category. The queue is a single-thread
 * executor, so loads run off the caller's thread, one at a time, in submission order.
 */
package com.moengage.cards.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.log.RemoteLogger;

import logging.Logger2;

import app.push.PushHelper;

import app.provider.DelegatingProvider;

import app.tasks.PayloadTask;

import app.ui.log.ViewBinderFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * ViewModel for card categories.
 *
 */
public final class CategoryViewModel extends ViewModel {
    public final ExecutorService executor;
    public final DelegatingProvider categoryRepository;
    public final MutableLiveData categoriesLiveData;
    public final String logTag = "CardsUI_3.0.0_CategoryViewModel";

    public CategoryViewModel(DelegatingProvider categoryRepository) {
        super();
        this.categoryRepository = categoryRepository;
        executor = Executors.newSingleThreadExecutor();
        categoriesLiveData = new MutableLiveData();
    }

    /**
     * Load category on the single-thread executor.
     *
     * @param category the category to load
     */
    public final void loadCategory(final String category) {
        Logger2 logger = RemoteLogger.globalAdapters;
        PushHelper.logToLoggers(0, null, null, new ViewBinderFactory(this, 10), 7);
        // The task keeps a reference to this view model, so its work can reach the repository and
        // the LiveData.
        PayloadTask task = new PayloadTask(6, this, category);
        executor.submit(task);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // shutdown lets queued loads finish but rejects new submissions. A loadCategory call after
        // clearing would throw RejectedExecutionException.
        executor.shutdown();
    }
}
