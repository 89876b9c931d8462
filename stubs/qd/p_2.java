// Stand-in for a kotlinx.coroutines service-loaded factory type (R8 name).
package qd;

public interface p_2 {
}
