// Stand-in for Google Play services' tasks: a finished task holding its result.
package b.b.a.b.j;

import android.os.Handler;
import android.os.Looper;

public final class j<T> {
    public final T result;

    public j(T result) {
        this.result = result;
    }

    public T f() {
        return result;
    }

    /** Calls listener with this task on the main thread. */
    public j<T> a(final e<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
