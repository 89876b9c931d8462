// Stand-in for a library function type (a lazy value's initializer) named by an unreached branch.
package bd;

public interface a_2 {
    Object invoke();
}
