/*
 * Shared steps for the activity tests. A test calls signedOutWithServer before building its
 * activity, then uses answerSignIn to feed back the sign-in intent that the activity started. It
 * then uses waitFor until work done on other threads has reached the main looper. The
 * registration.url property is process-wide, so each call replaces the URL left by an earlier
 * test.
 */
package com.brividex.sacredgames.stickers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.RegistrationServer;

/**
 * Sets up a run: a signed-out device and the registration replacement; answers the sign-in intent
 * an activity started, as the Google Sign-In screen would; waits on the main looper for replies
 * that come from other threads.
 */
public class Runs {
    /** Signs the device out, starts the registration replacement and points the app at it. */
    public static RegistrationServer signedOutWithServer() throws IOException {
        // The sign-in stub keeps the account in a static field that outlives a single test, so it
        // is cleared here first.
        GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), null).signOut();
        RegistrationServer server = new RegistrationServer();
        System.setProperty("registration.url", server.url());
        return server;
    }

    public static Intent account(String displayName, String email, String id) {
        // Only the first space splits the name: "Jane Doe" gives "Jane" and "Doe", "Ann Marie Lee"
        // gives "Ann" and "Marie Lee", and a single word leaves the family name empty.
        String[] names = displayName.split(" ", 2);
        return new Intent()
                .putExtra("displayName", displayName)
                .putExtra("givenName", names[0])
                .putExtra("familyName", names.length > 1 ? names[1] : "")
                .putExtra("email", email)
                .putExtra("id", id);
    }

    /** Answers the pending sign-in request (101) with data: an account, or null for none. */
    public static void answerSignIn(Activity activity, Intent data) {
        // This takes the intent off the started-activity queue, so each started sign-in can be
        // answered only once.
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        // Null data is sent as RESULT_CANCELED, and the GoogleSignIn stub turns that into a failed
        // task.
        shadowOf(activity).receiveResult(signIn, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
    }

    /** Runs the main looper until the condition holds, for ten seconds at most; tells if it held. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // The loop makes at most 500 passes of 20 ms, which is 10 s; the condition is tested
        // before idling, so a condition already true returns without running the looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The condition is tested once more, so a reply that landed during the last sleep still
        // counts.
        return condition.getAsBoolean();
    }
}
