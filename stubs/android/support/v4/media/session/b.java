// Short name in the shrunk build for R8's synthesized cast check (a cast to a type the build removed): throws
// ClassCastException for any non-null object; stands for it.
package android.support.v4.media.session;

public final class b {
    private b() {}

    public static void a(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }
}
