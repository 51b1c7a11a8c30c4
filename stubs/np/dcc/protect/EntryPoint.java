// Stand-in for the code-protection runtime (np.dcc.protect, "dex to C"): in the shipped app,
// stub(int) loads the native bodies of a protected class. Here the protected classes have their
// bodies in Kotlin, so there is nothing to load and stub(int) does nothing.
package np.dcc.protect;

public final class EntryPoint {
    private EntryPoint() {
    }

    /** Entry of the protection runtime for the class with the given index. */
    public static void stub(int classIndex) {
    }
}
