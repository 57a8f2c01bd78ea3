/*
 * Tests IntroActivity's sign-in paths, each against its own loopback registration server that is
 * created before the test and stopped after it. A fresh sign-in must store one AppUserDetails row
 * and toast success while the screen stays open. An account with an empty email must end in the
 * "Unintended Behaviour!" toast with nothing stored. An account that is already signed in is
 * greeted without a sign-in button.
 */
package com.brividex.sacredgames.stickers.spashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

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

import java.util.List;
import java.util.Map;

import server.RegistrationServer;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    private RegistrationServer server;

    @Before
    public void setUp() throws Exception {
        server = Runs.signedOutWithServer();
    }

    @After
    public void tearDown() {
        // Each test stops its server so that the next setUp can start its own.
        server.stop();
    }

    @Test
    public void freshSignInIsRegisteredWithoutLeaving() throws Exception {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        Runs.answerSignIn(activity, Runs.account("Jane Doe", "jane@example.com", "42"));

        // The registration reply comes back on another thread, and the toast appears only once the
        // main looper runs; waitFor does both for up to 10 s.
        assertTrue(Runs.waitFor(() -> ShadowToast.showedToast("Login Successful!")));
        // Each row maps column names to values; Map.of and List.of compare by content, so key
        // order does not matter.
        assertEquals(List.of(Map.of("appname", "SGS", "username", "Jane Doe", "emailid", "jane@example.com", "googleAcctId", "42")),
                server.rows("AppUserDetails"));
        // answerSignIn already took the sign-in intent off the queue, so null means nothing else
        // was started after the sign-in.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refusedRegistrationToasts() throws Exception {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        Runs.answerSignIn(activity, Runs.account("Jane Doe", "", "42"));

        assertTrue(Runs.waitFor(() -> ShadowToast.showedToast("Unintended Behaviour!")));
        // An empty row list shows that the refused account was never stored, not merely that the
        // toast appeared.
        assertTrue(server.rows("AppUserDetails").isEmpty());
    }

    @Test
    public void signedInAccountIsWelcomed() {
        // This call stores the account in the stub's static field, so the activity built next sees
        // it as already signed in.
        GoogleSignIn.getSignedInAccountFromIntent(Runs.account("Jane Doe", "jane@example.com", "42"));
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.sign_in_button).getVisibility());
        assertEquals("Welcome, Jane Doe", ((TextView) activity.findViewById(R.id.tvSplash)).getText().toString());
        // With an account already present, the activity starts no sign-in intent.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
