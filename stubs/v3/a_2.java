// Stand-in for a Google data transport internal named by an unreached library branch.
package v3;

public class a_2 {
    public static final Object e = new Object();
}
