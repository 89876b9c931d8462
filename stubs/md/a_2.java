// Stand-in for kotlinx.coroutines' Android main dispatcher factory (R8 name).
package md;

public class a_2 implements qd.p_2 {
}
