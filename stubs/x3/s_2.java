// Stand-in for a Google data transport internal named by an unreached library branch.
package x3;

public class s_2 {
}
