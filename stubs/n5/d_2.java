// Stand-in for the UMP consent SDK's form error; consent is not set up here.
package n5;

public class d_2 {
    public String b;
}
