/*
 * Launches the app's launcher activity under Robolectric, as Android would, and prints a tree of
 * the visible views with any text they show. The activity is found by resolving a MAIN/LAUNCHER
 * intent limited to the app's own package, then driven through its lifecycle. Afterwards the
 * number of packets already sent to the group bot is printed.
 */
package com.client.tok;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Starts the app as Android would: the manifest's launcher activity under the real application,
 * then prints what its screen shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // Takes the first match; if the manifest declares no launcher activity the list is empty
        // and this throws.
        String name = found.get(0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // setup() runs create, start, postCreate, resume and visible, so the screen is laid out
        // before it is printed.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        assertNotNull(activity);
        System.out.println("Started " + name + " under " + RuntimeEnvironment.getApplication().getClass().getName());
        print(activity.getWindow().getDecorView(), "");
        System.out.println("Requests sent to the group bot: " + GroupBot.sentCount());
    }

    private static void print(View view, String indent) {
        // Returning here also skips the children, so a hidden container hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        // Each level adds two spaces, e.g. a TextView inside a FrameLayout under the decor view
        // prints with four spaces.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
