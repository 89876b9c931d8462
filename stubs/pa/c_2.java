// Stand-in for a DivKit template provider (R8 name).
package pa;

public interface c_2 {
    e_2 a();
}
