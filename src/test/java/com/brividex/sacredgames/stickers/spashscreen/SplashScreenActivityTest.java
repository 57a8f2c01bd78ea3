/*
 * Tests SplashScreenActivity's paths: the welcome for a signed-in account, a fresh sign-in with
 * registration, refused registration, failed sign-in with retry, and the skip control. Delays
 * posted to the main looper run only when idleFor advances its clock. startedAfterDelay advances
 * it by 3000 ms, and assertOpensEntryAfterDelay first proves that nothing was started before that.
 * Each test gets its own registration server from Runs and stops it afterward, and the server's
 * rows show whether registration reached it.
 */
package com.brividex.sacredgames.stickers.spashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brividex.sacredgames.stickers.EntryActivity;
import com.brividex.sacredgames.stickers.R;
import com.brividex.sacredgames.stickers.Runs;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.RegistrationServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    private RegistrationServer server;

    @Before
    public void setUp() throws Exception {
        server = Runs.signedOutWithServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the 3000 ms delay and returns the activity started by then, or null. */
    private static Intent startedAfterDelay(SplashScreenActivity activity) {
        // Advancing the clock runs every task due within 3000 ms, including a start of the next
        // screen posted with that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // This pops the next started intent, or returns null if the queue is empty.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** EntryActivity opens once the delay has run, and not before. */
    private static void assertOpensEntryAfterDelay(SplashScreenActivity activity) {
        // Every intent started earlier must already have been taken off the queue, so a start
        // before the delay fails here.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Intent next = startedAfterDelay(activity);
        assertEquals(EntryActivity.class.getName(), next.getComponent().getClassName());
        // Finishing shows that the splash screen closes itself as it opens EntryActivity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signedInAccountIsWelcomedAndOpensEntry() {
        // This stores the account in the stub's static field, so the activity starts as already
        // signed in.
        GoogleSignIn.getSignedInAccountFromIntent(Runs.account("Jane Doe", "jane@example.com", "42"));
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.sign_in_button).getVisibility());
        assertEquals("Welcome, Jane Doe", ((TextView) activity.findViewById(R.id.tvSplash)).getText().toString());
        // The splash animation runs its 3000 ms during setup, and so does the delay.
        assertEquals(EntryActivity.class.getName(), startedAfterDelay(activity).getComponent().getClassName());
        // No row is stored: an account that was already signed in is not registered again.
        assertTrue(server.rows("AppUserDetails").isEmpty());
    }

    @Test
    public void freshSignInIsRegisteredAndOpensEntry() throws Exception {
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // This answers the sign-in intent that the activity started during setup, which also
        // empties the queue for assertOpensEntryAfterDelay.
        Runs.answerSignIn(activity, Runs.account("Jane Doe", "jane@example.com", "42"));

        assertTrue(Runs.waitFor(() -> ShadowToast.showedToast("Login Successful!")));
        assertEquals(List.of(Map.of("appname", "SGS", "username", "Jane Doe", "emailid", "jane@example.com", "googleAcctId", "42")),
                server.rows("AppUserDetails"));
        assertOpensEntryAfterDelay(activity);
    }

    @Test
    public void refusedRegistrationStays() throws Exception {
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Runs.answerSignIn(activity, Runs.account("Jane Doe", "", "42"));

        assertTrue(Runs.waitFor(() -> ShadowToast.showedToast("Unintended Behaviour!")));
        assertTrue(server.rows("AppUserDetails").isEmpty());
        // After a refusal, even the full 3000 ms delay opens nothing.
        assertNull(startedAfterDelay(activity));
    }

    @Test
    public void failedSignInToastsAndTheButtonSignsInAgain() {
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // peek leaves the sign-in intent on the queue for answerSignIn to take, and keeps a copy
        // to compare with the retry.
        Intent signIn = shadowOf(activity).peekNextStartedActivity();
        Runs.answerSignIn(activity, null);
        // Only the start of the toast text is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("There is some issue completing sign in"));

        activity.findViewById(R.id.sign_in_button).performClick();
        // filterEquals compares the action, data, type, component and categories but not the
        // extras, so this shows the button starts the same sign-in intent again.
        assertTrue(signIn.filterEquals(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void skipOpensEntry() {
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // This discards the sign-in intent started during setup, so the queue is empty when
        // assertOpensEntryAfterDelay checks it.
        shadowOf(activity).getNextStartedActivity();
        ArrayList<View> skip = new ArrayList<>();
        // The skip control is found by its visible string; if no view carries that text,
        // skip.get(0) throws IndexOutOfBoundsException.
        activity.getWindow().getDecorView().findViewsWithText(skip, activity.getString(R.string.skip), View.FIND_VIEWS_WITH_TEXT);
        skip.get(0).performClick();

        // The toast appears on the click itself, before any delay has run.
        assertEquals("Please wait...", ShadowToast.getTextOfLatestToast());
        assertOpensEntryAfterDelay(activity);
    }
}
