// Stand-in for the premium helper's base ad callback (unreached: no ads are shown).
package fb;

import com.zipoapps.premiumhelper.util.r_2;

public abstract class s_2 {
    public s_2(boolean isEnabledInTestMode, r_2 adConfig, long durationFreeMs) {
    }

    public void a() {
    }

    public void b() {
    }

    public void c(u_2 reason) {
    }

    public void d() {
    }

    public void e() {
    }
}
