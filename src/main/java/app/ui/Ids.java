package app.ui;

import com.syneza.christmas.lights.R;

/**
 * View resource ids passed to findViewById in BaseActivity.
 */
public final class Ids {
    public static final int toolbarId = R.id.toolbar;
    public static final int mainViewId = R.id.main;
}
