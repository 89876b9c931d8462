// Stand-in for the UMP consent SDK's form-load failure listener; consent is not set up here.
package n5;

public interface e_2 {
    void onConsentFormLoadFailure(d_2 formError);
}
