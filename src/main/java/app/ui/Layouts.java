package app.ui;

import com.syneza.christmas.lights.R;

/**
 * Layout resource id passed to setContentView in BaseActivity.
 */
public final class Layouts {
    public static final int mainLayout = R.layout.activity_main;
}
