// Stand-in for a library function type named by an unreached library branch.
package bd;

public class l_2 {
}
