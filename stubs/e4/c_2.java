// Stand-in for a Google data transport internal named by an unreached library branch.
package e4;

public class c_2 {
    public Object d() {
        return null;
    }
}
