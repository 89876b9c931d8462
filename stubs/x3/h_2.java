// Stand-in for a Google data transport internal named by an unreached library branch.
package x3;

import java.util.Map;

public class h_2 {
    public static class a_2 {
        public Map<String, String> f;
        public String a;
        public Long d;
        public Long e;
        public Integer b;

        public void c(m_2 payload) {
        }

        public h_2 b() {
            return new h_2();
        }
    }
}
