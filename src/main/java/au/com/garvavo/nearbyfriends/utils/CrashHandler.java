package au.com.garvavo.nearbyfriends.utils;

import android.util.Log;

/**
 * Logs any uncaught exception, then hands it on to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler defaultHandler;

    public void initilizeCrashHandler() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Avoids stacking a second CrashHandler on top of an existing one.
        if (!(defaultHandler instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("CrashHandler", "Uncaught exception in thread " + thread.getName(), ex);
        // Handing the exception on keeps the previous handler's behaviour, such as ending the
        // process.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
