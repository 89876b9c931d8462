// Stand-in for a DivKit parsed template (R8 name).
package pa;

public interface e_2 {
}
