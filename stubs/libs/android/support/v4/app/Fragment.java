// Stand-in for the old support library's Fragment (served by no registry here): Ion 2.x names it
// in an overload of Ion.with, so the compiler and class verifier need the type; nothing uses it.
package android.support.v4.app;

public class Fragment {
}
