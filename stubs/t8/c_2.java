// Stand-in for a library callback type named by an unreached library branch.
package t8;

public class c_2 {
}
