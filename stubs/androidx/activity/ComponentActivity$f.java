// Stand-in for ComponentActivity's own ActivityResultRegistry (activity 1.2.4 has no such class).
package androidx.activity;

public class ComponentActivity$f extends d.d_2 {
}
