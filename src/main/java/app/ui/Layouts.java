package app.ui;

/**
 * Layout resource id passed to setContentView in BaseActivity.
 */
public final class Layouts {
    public static final int mainLayout = 2131427356;
}
