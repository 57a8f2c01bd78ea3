/*
 * Signs the user in with a Google account as soon as the activity is created and reports the
 * outcome in an alert dialog. onCreate builds a client that requests the email address and
 * launches its sign-in intent with request code 101. onActivityResult turns the returned data into
 * a task, and handleSignInResult shows the account's profile fields, or the text "account is
 * null!" on an ApiException. The sign-out button calls signout, which shows a confirmation dialog
 * once the sign-out task completes.
 */
package com.brividex.sacredgames.stickers.googlesignin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brividex.sacredgames.stickers.BaseActivity;
import com.brividex.sacredgames.stickers.R;

public class GoogleOneTapSignIn extends BaseActivity {
    GoogleSignInClient signInClient;
    /**
     * The activity itself, stored in onCreate for use as the dialog context.
     */
    Context context;

    /**
     * A successful task with a null account shows nothing; only the ApiException path shows the
     * null-account message.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            if (account != null) {
                showAccountDetails(account);
            }
        } catch (ApiException e) {
            Log.w("SGS", "signInResult:failed code=" + e.getStatusCode());
            showAccountDetails(null);
        }
    }

    private void showMessage(String message) {
        // Relies on context having been set in onCreate.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.show();
    }

    private void showAccountDetails(GoogleSignInAccount account) {
        String message;
        if (account != null) {
            message =
                    "personName : " + account.getDisplayName() +
                            "\npersonGivenName : " + account.getGivenName() +
                            "\npersonFamilyName : " + account.getFamilyName() +
                            "\npersonEmail : " + account.getEmail() +
                            "\npersonId : " + account.getId() +
                            "\npersonPhoto : " + account.getPhotoUrl() +
                            "\n";
        } else {
            message = "account is null!";
        }
        showMessage(message);
    }

    /*Overridden Methods*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.google1taplogin);
        context = this;
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        signInClient = GoogleSignIn.getClient(this, googleSignInOptions);
        findViewById(R.id.sign_out_button).setOnClickListener(this::signout);
        // Launched at once, so the sign-in screen appears on every creation of this activity; 101
        // must match the check in onActivityResult.
        startActivityForResult(signInClient.getSignInIntent(), 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    /*User Actions*/
    public void signout(View v) {
        // The listener is bound to this activity and runs on completion whether sign-out succeeded
        // or failed, so the message appears either way.
        signInClient.signOut().addOnCompleteListener(this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                showMessage("You have successfully logged out.");
            }
        });
    }

}
