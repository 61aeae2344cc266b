/*
 * Finds the app's launcher activity through the package manager's launch intent rather than a
 * named class, so it follows whatever the manifest declares. It then builds that activity with
 * Robolectric, draws its decor view into a bitmap and writes the result as PNG. The class's
 * qualifiers fix a phone-sized window, and native graphics mode makes the drawing produce real
 * pixels.
 */
package launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app: Robolectric hosts the manifest's launcher activity through its lifecycle
 * (create, start, resume, visible), a picture of its window goes to target/app-start.png, and the
 * action bar's title and the shown fragment's tag are printed. Not a test: it runs only when
 * named (mvn test -Dtest=AppLauncher), as the README says.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the lifecycle through to visible, so the decor view is laid out and has a
        // size the bitmap can use.
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs tasks already posted to the main looper, such as fragment transactions, before the
        // picture is taken.
        shadowOf(activity.getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The target directory must already exist; PNG is lossless, so the quality of 100 has no
        // effect.
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Action bar title: " + activity.getSupportActionBar().getTitle());
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            System.out.println("Fragment shown: " + shown.getTag());
        }
        System.out.println("Picture: target/app-start.png");
    }
}
