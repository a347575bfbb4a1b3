package com.ot.taxi48c;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ot.taxi48c.ui.splash.ASplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The start command (see README): Robolectric hosts the app, which opens its launcher activity
 * ASplash against the taxi server at taxi.url; this prints what the screen shows once it settles.
 * Not a test: surefire runs it only when named with -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        ASplash splash = Robolectric.buildActivity(ASplash.class).setup().get();
        String shown = "";
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            String now = texts(splash.getWindow().getDecorView());
            if (i > 10 && now.equals(shown)) {
                break;
            }
            shown = now;
        }
        System.out.println("ASplash shows:" + shown);
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next != null) {
            System.out.println("and opens " + next.getComponent().getShortClassName());
        }
    }

    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return "\n  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
