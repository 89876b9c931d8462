// Stand-in for a Firebase event (R8 name).
package q6;

public class a_2 {
}
