// Stand-in for Glide's Glide class (the image loader), written for this app: hands out request
// managers and owns the background threads that read and decode images.
package com.bumptech.glide;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {
    /** Threads that read and decode URL images; daemon threads so they never keep the process alive. */
    static final ExecutorService POOL = Executors.newFixedThreadPool(4, task -> {
        Thread thread = new Thread(task, "image-load");
        thread.setDaemon(true);
        return thread;
    });

    private static Glide shared;

    final Context context;

    /** Public so a request manager (e.g. app.data.GlideRequestManager) can be built directly. */
    public Glide(Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    private static synchronized Glide loader(Context context) {
        if (shared == null) {
            shared = new Glide(context);
        }
        return shared;
    }

    /** Request manager for this context. */
    public static RequestManager a(Context context) {
        // A new manager on every call, while Glide reuses one per activity, fragment or
        // application.
        return new RequestManager(loader(context), new b.b.a.q.h() { }, new b.b.a.q.m(), context);
    }

    /** Same as a(Context). */
    public static RequestManager b(Context context) {
        return a(context);
    }
}
