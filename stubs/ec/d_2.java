// Stand-in for the premium helper's pair of support e-mails (a: default, b: VIP).
package ec;

public final class d_2 {
    public final String a;
    public final String b;

    public d_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
