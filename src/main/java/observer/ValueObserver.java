/*
 * Receives a new value of type T from its source.
 */
package observer;

public interface ValueObserver<T> {
    void setValue(T value);
}
