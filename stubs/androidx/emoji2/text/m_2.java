// Stand-in for emoji2's font-request loader (R8 names); emoji2 is not used here.
package androidx.emoji2.text;

public class m_2 {
    public static class b_2 {
        public void c() {
        }
    }
}
