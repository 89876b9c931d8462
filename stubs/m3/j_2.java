// Stand-in for a library XML element-name enum (R8 names) named by an unreached helper.
package m3;

public class j_2 {
    public enum g_2 {
        UNKNOWN;

        public static g_2 fromString(String name) {
            return UNKNOWN;
        }
    }
}
