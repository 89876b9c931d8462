// Stand-in for a Play Core dependency provider interface named by an unreached library branch.
package h5;

public interface c_2 {
    Object zza();
}
