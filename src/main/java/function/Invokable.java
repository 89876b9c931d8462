package function;

/** A callback with no arguments that returns a value. */
public interface Invokable {
    Object invoke();
}
