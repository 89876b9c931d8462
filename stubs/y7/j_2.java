// Stand-in for a library internal named by an unreached library branch.
package y7;

public class j_2 {
}
