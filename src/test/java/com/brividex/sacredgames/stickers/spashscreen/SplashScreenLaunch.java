/*
 * Walks one launch end to end and prints what happens instead of asserting: each new toast, then
 * the screen text, the stored rows and the next activity. printNewToast compares the running toast
 * count with the count it last returned, and that count is threaded from call to call so no toast
 * is printed twice. After the sign-in answer and any registration reply, the 3000 ms delay runs
 * before the final state is read.
 */
package com.brividex.sacredgames.stickers.spashscreen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brividex.sacredgames.stickers.R;
import com.brividex.sacredgames.stickers.Runs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.RegistrationServer;

/**
 * The app's start, not a test: opens the launcher screen with the registration replacement on
 * loopback and answers sign-in with the account in -Daccount="Name,email,id" (none: sign-in fails).
 * Run it with: mvn test -Dtest=SplashScreenLaunch -Daccount="Jane Doe,jane@example.com,42"
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenLaunch {
    @Test
    public void launch() throws Exception {
        RegistrationServer server = Runs.signedOutWithServer();
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Any toast from setup is printed before sign-in is answered.
        int shown = printNewToast(0);
        // The -1 limit keeps empty fields, so "Jane Doe,,42" gives three parts with an empty
        // email. A missing property gives one empty part and a name containing a comma gives four,
        // and both lead to the null answer, which means a failed sign-in.
        String[] account = System.getProperty("account", "").split(",", -1);
        Runs.answerSignIn(activity, account.length == 3 ? Runs.account(account[0], account[1], account[2]) : null);
        shown = printNewToast(shown);
        if (account.length == 3) {
            // A lambda can only capture a variable that is effectively final, and shown is
            // reassigned, so its value is copied here.
            int signedIn = shown;
            // This waits up to 10 s for one more toast than the sign-in produced, which is taken
            // as the registration reply.
            if (!Runs.waitFor(() -> ShadowToast.shownToastCount() > signedIn)) {
                System.out.println("No reply from the registration server");
            }
            printNewToast(shown);
        }
        // Running the 3000 ms delay lets any posted start of the next screen happen before the
        // state is printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

        System.out.println("Screen: " + text(activity, R.id.tvSplashAppName) + " | " + text(activity, R.id.tvSplash)
                + (activity.findViewById(R.id.sign_in_button).getVisibility() == View.VISIBLE ? " | [Sign in]" : ""));
        System.out.println("Stored: " + server.rows("AppUserDetails"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // getShortClassName drops the package part, so EntryActivity prints as ".EntryActivity".
        System.out.println("Opened next: " + (next == null ? "nothing" : next.getComponent().getShortClassName()));
        server.stop();
    }

    private static int printNewToast(int shown) {
        // If several toasts arrived since the last count, only the newest text is printed.
        if (ShadowToast.shownToastCount() > shown) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        return ShadowToast.shownToastCount();
    }

    private static String text(SplashScreenActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
