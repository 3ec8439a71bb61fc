/*
 * Keeps one Android Context in a static field, reached through the single instance; getContext
 * returns null until setContext is called.
 */
package app.context;

import android.content.Context;

public final class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();
    private static Context context;

    private AppContextHolder() {
    }

    public final Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        AppContextHolder.context = context;
    }
}
