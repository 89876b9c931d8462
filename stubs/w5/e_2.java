// Stand-in for Firebase components' ComponentFactory (R8 name).
package w5;

public interface e_2 {
    Object c(u_2 container);
}
