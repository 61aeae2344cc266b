package app.ui;

/**
 * Layout resource id passed to setContentView in MainActivity2.
 */
public final class Layouts {
    public static final int mainLayout = 2131427356;
}
