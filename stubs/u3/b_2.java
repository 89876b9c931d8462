// Stand-in for a Google data transport internal named by an unreached library branch.
package u3;

public final class b_2 {
    public final String a;

    public b_2(String name) {
        this.a = name;
    }
}
