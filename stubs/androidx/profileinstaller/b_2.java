// Stand-in for profileinstaller's diagnostics callback holder (R8 name); no profile is installed.
package androidx.profileinstaller;

public class b_2 {
    public interface Callback {
        void b(int code, Object data);
    }

    public Callback b;
}
