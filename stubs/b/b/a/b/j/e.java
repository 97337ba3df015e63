// Stand-in for Google Play services' tasks: the listener for a finished task.
package b.b.a.b.j;

public interface e<T> {
    void onComplete(j<T> task);
}
