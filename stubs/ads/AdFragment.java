// Stand-in for the premium helper's ad screen state that the unreached ad-close click branch resets.
package ads;

public class AdFragment {
    public boolean isAdShown;
}
