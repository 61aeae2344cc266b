package app.ui;

/**
 * View resource ids passed to findViewById in BaseActivity.
 */
public final class Ids {
    public static final int toolbarId = 2131230781;
    public static final int mainViewId = 2131230783;
}
