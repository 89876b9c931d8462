// Stand-in for a library callback interface (R8 name) named by an unreached helper.
package h8;

public interface z_2 {
    void b();
}
