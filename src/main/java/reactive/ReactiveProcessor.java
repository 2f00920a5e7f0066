package reactive;

/**
 * Both a {@link Publisher} and a {@link Subscriber}.
 */
public interface ReactiveProcessor extends Publisher, Subscriber {
}
