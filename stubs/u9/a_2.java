// Stand-in for a library owner type (R8 name) whose list item a merged helper reads.
package u9;

public class a_2 {
}
