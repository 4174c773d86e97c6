// Stand-in for the old support library's FragmentActivity (served by no registry here): Ion 2.x's
// Ion.with(Fragment) passes it on as a Context, so the class verifier needs the type; nothing uses it.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
