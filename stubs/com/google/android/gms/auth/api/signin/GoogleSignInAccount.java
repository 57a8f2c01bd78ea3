/*
 * Stand-in for Google Sign-In, a sign-in service that is not rebuilt here: only what the app calls.
 * The sign-in intent is answered by the run with a result intent carrying the chosen account.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

/** An account read from the extras of the sign-in result intent. */
public class GoogleSignInAccount {
    private final Intent data;

    GoogleSignInAccount(Intent data) {
        this.data = data;
    }

    public String getDisplayName() {
        return data.getStringExtra("displayName");
    }

    public String getGivenName() {
        return data.getStringExtra("givenName");
    }

    public String getFamilyName() {
        return data.getStringExtra("familyName");
    }

    public String getEmail() {
        return data.getStringExtra("email");
    }

    public String getId() {
        return data.getStringExtra("id");
    }

    public Uri getPhotoUrl() {
        String photoUrl = data.getStringExtra("photoUrl");
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }
}
