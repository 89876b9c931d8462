// Stand-in for the premium helper's ad failure reason (unreached: no ads are shown).
package fb;

public class u_2 {
}
