/*
 * Writes measurement messages to the Android log under the tag FA, through one channel at error
 * priority and one at info priority.
 */
package measurement.internal;

import android.util.Log;

import java.util.Arrays;

/** The measurement log: a channel per level, each message with its arguments. */
public final class Logger {
    private final Channel error = new Channel(Log.ERROR);
    private final Channel info = new Channel(Log.INFO);

    public Channel error() {
        return error;
    }

    public Channel info() {
        return info;
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object... args) {
            // Arguments are appended as one bracketed list: log("x", 1, "a") prints x [1, a], and
            // with no arguments the message stands alone.
            Log.println(priority, "FA", args.length == 0 ? message : message + " " + Arrays.toString(args));
        }
    }
}
