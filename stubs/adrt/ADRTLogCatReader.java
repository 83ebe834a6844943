/*
 * Stand-in for the debug log hook of the IDE the app was written in. No registry serves it; the app
 * calls onContext first in every onCreate, and here it does nothing.
 */
package adrt;

import android.content.Context;

public class ADRTLogCatReader {
    public static void onContext(Context context, String ideId) {
    }
}
