// Stand-in for the premium helper's ad event listener (unreached: no ads are shown).
package ce;

public interface c_2 {
    void X();

    void Y();

    void Z();

    void a0();
}
