// Stand-in for Firebase's Provider (R8 name).
package t6;

public interface b_2 {
    Object get();
}
