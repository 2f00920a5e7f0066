/*
 * Callbacks for receiving a subscription, items, an error and completion.
 */
package reactive;

public interface Subscriber {
    void onSubscribe(Subscription subscription);

    void onNext(Object object);

    void onError(Throwable throwable);

    void onComplete();
}
