// Stand-in for Firebase components' ComponentContainer (R8 name).
package w5;

public interface u_2 {
}
