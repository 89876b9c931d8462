// Stand-in for a Firebase event handler (R8 name).
package q6;

public interface b_2 {
    void a(a_2 event);
}
