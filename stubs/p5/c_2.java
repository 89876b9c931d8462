// Stand-in for WorkManager's listenable-future result (R8 name).
package p5;

public class c_2 {
}
