package util.lazy;

/**
 * The Unit type, the Kotlin equivalent to void.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    /**
     * Private, so INSTANCE is the only Unit and == comparison suffices.
     */
    private Unit() { }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
