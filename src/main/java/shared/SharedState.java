/*
 * A single mutable static field that holds null until some code assigns it.
 */
package shared;

/** The one shared instance that buffer readers create on first use. */
public class SharedState {
    public static SharedState instance;
}
