// Stand-in for a renamed androidx.sqlite interface implemented by an unreached library copy.
package s1;

public interface e_2 {
}
