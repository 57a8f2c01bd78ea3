/*
 * Drives GoogleOneTapSignIn against the sign-in stub. setUp clears any account left by another
 * test and builds the activity, which starts its sign-in intent. Each test answers that intent and
 * then reads the message of the dialog the activity shows.
 */
package com.brividex.sacredgames.stickers.googlesignin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brividex.sacredgames.stickers.R;
import com.brividex.sacredgames.stickers.Runs;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GoogleOneTapSignInTest {
    private GoogleOneTapSignIn activity;

    @Before
    public void setUp() {
        // The stub's signed-in account lives in a static field, so it must be cleared before the
        // activity starts, or it would look signed in already.
        GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), null).signOut();
        activity = Robolectric.buildActivity(GoogleOneTapSignIn.class).setup().get();
    }

    private static String dialogMessage() {
        // This reads the most recent dialog; after the sign-out click, a new dialog replaces the
        // account dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void signedInAccountIsShownAndSignsOut() {
        Runs.answerSignIn(activity, Runs.account("Jane Doe", "jane@example.com", "42"));
        assertTrue(dialogMessage().contains("personName : Jane Doe"));
        assertTrue(dialogMessage().contains("personEmail : jane@example.com"));

        activity.findViewById(R.id.sign_out_button).performClick();
        assertEquals("You have successfully logged out.", dialogMessage());
        // A null account here shows that the click went through the client's signOut, which clears
        // the stub's static account.
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
    }

    @Test
    public void failedSignInShowsNoAccount() {
        Runs.answerSignIn(activity, null);
        assertEquals("account is null!", dialogMessage());
    }
}
