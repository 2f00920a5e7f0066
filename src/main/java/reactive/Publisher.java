/*
 * Declares a source that registers a Subscriber through one subscribe method.
 */
package reactive;

public interface Publisher {
    public void subscribe(Subscriber s);
}
