/*
 * Stand-in for Google Sign-In, a sign-in service that is not rebuilt here: only what the app calls.
 * The sign-in intent is answered by the run with a result intent carrying the chosen account.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    /** The account signed in on the device, kept until GoogleSignInClient.signOut. */
    static GoogleSignInAccount lastSignedInAccount;

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedInAccount;
    }

    /** A result without an account id, or no result, is a failed (cancelled) sign-in. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // Builds the result at once from plain extras, whereas the real call decodes the result
        // that Google Play services returned.
        if (data == null || data.getStringExtra("id") == null) {
            return new Task<>(null, new ApiException(12501, "Sign-in cancelled"));
        }
        lastSignedInAccount = new GoogleSignInAccount(data);
        return new Task<>(lastSignedInAccount, null);
    }
}
