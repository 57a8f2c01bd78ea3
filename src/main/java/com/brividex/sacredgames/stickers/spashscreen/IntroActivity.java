/*
 * Runs an intro screen that animates a logo and the app name, then makes sure a Google account is
 * signed in and registered with a remote endpoint. onCreate binds the views, starts the animation
 * and calls checkSignedIn, which either greets an account that is already signed in or launches
 * the sign-in intent. onActivityResult stores the returned account and calls registerUser.
 * registerUser posts the name, email and id to a URL with Ion; on a response without "Error", it
 * hides the sign-in button and greets the user. The account field is shared state that
 * getAccountInfo reads for every greeting and upload.
 */
package com.brividex.sacredgames.stickers.spashscreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.brividex.sacredgames.stickers.R;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

public class IntroActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView splashImage;
    TextView appNameText;
    TextView welcomeText;
    SignInButton signInButton;
    /**
     * Created in checkSignedIn; startSignIn needs it, so a button click works only after onCreate
     * has run that method.
     */
    GoogleSignInClient signInClient;
    /**
     * Set from the last signed-in account or from a sign-in result; null when no one is signed in.
     */
    GoogleSignInAccount account;

    /**
     * For 2000 ms, the image slides down from 1000 px above its place while fading in, and the app
     * name slides in from 200 px to the left. When that ends, a 1000 ms accelerating bounce
     * shrinks the image to half size and back.
     */
    private void animateSplash(final ImageView ivSplash, final TextView tvAppNameSplash) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(ivSplash, "translationY", -1000, 0),
                ObjectAnimator.ofFloat(ivSplash, "alpha", 0, 1),
                ObjectAnimator.ofFloat(tvAppNameSplash, "translationX", -200, 0)
        );
        animatorSet.setDuration(2000);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                AnimatorSet bouncer = new AnimatorSet();
                bouncer.playTogether(
                        ObjectAnimator.ofFloat(ivSplash, "scaleX", 1.00f, 0.5f, 1.00f),
                        ObjectAnimator.ofFloat(ivSplash, "scaleY", 1.00f, 0.5f, 1.00f)
                );
                bouncer.setInterpolator(new AccelerateInterpolator());
                bouncer.setDuration(1000);
                bouncer.start();
            }
        });
        animatorSet.start();
    }

    //methods
    private void startSignIn() {
        Toast.makeText(this, "Please wait accounts are loading...", Toast.LENGTH_SHORT).show();
        // Request code 101 ties the result to the branch in onActivityResult.
        startActivityForResult(signInClient.getSignInIntent(), 101);
    }

    private void registerUser() {
        try {
            // The endpoint can be overridden with the JVM system property registration.url;
            // otherwise the built-in default is used.
            String targetURL = System.getProperty("registration.url", "https://apps.example/appdata/APPSCRIPTS/insertAppUserDetails.php");
            // getAccountInfo is rebuilt for each parameter and indexed as 0 name, 1 email, 2 id.
            // With no account the list is empty, so get(0) throws IndexOutOfBoundsException, which
            // the outer catch logs and toasts.
            Ion.with(this)
                    .load(targetURL)
                    .setBodyParameter("tablename", "AppUserDetails")
                    .setBodyParameter("appname", "SGS")
                    .setBodyParameter("username", getAccountInfo().get(0))
                    .setBodyParameter("emailid", getAccountInfo().get(1))
                    .setBodyParameter("googleAcctId", getAccountInfo().get(2))
                    .asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {
                    try {
                        String msg = null;
                        // A failed request's error goes to the inner catch, which shows its
                        // message. Any response containing "Error" counts as a failure.
                        if (e != null) throw e;
                        // A null result with no error throws NullPointerException here, which the
                        // inner catch also turns into a toast.
                        if (!result.contains("Error")) {
                            msg = "Login Successful!";
                            signInButton.setVisibility(View.GONE);
                            welcomeText.setText("Welcome, " + getAccountInfo().get(0));
                        } else {
                            msg = "Unintended Behaviour!";
                        }
                        Toast.makeText(IntroActivity.this, msg, Toast.LENGTH_SHORT).show();
                    } catch (Exception ex) {
                        Toast.makeText(IntroActivity.this, "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            Log.e("Error - ", e.getMessage());
            Toast.makeText(this, "Error - " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns [name, email, id] for the current account, or an empty list when account is null;
     * callers index it directly.
     */
    public ArrayList<String> getAccountInfo() {
        ArrayList<String> accountDetails = new ArrayList<>();
        String personName = "";
        String personGivenName = "";
        String personFamilyName = "";
        String personEmail = "";
        String personId = "";

        if (this.account != null) {
            personName = this.account.getDisplayName();
            personGivenName = this.account.getGivenName();
            personFamilyName = this.account.getFamilyName();
            personEmail = this.account.getEmail();
            personId = this.account.getId();

            accountDetails.add(personName);
            accountDetails.add(personEmail);
            accountDetails.add(personId);
        }

        return accountDetails;
    }

    /**
     * The signed-in branch updates signInButton and welcomeText, so this must run after onCreate
     * binds them.
     */
    public void checkSignedIn() {

        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        signInClient = GoogleSignIn.getClient(this, googleSignInOptions);
        // A cached account skips both the sign-in screen and registerUser, so only a fresh sign-in
        // is uploaded.
        account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null) {//already signed in
            signInButton.setVisibility(View.GONE);
            welcomeText.setText("Welcome, " + getAccountInfo().get(0));
        } else {
            startSignIn();
        }
    }


    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    /*Overridden Methods*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 101) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Stored before registerUser, which reads it through getAccountInfo.
                account = task.getResult(ApiException.class);
                if (account != null) {
                    registerUser();
                } else {
                    showToast("Account details not fetched, please try with some other email id.");
                }
            } catch (ApiException e) {
                Log.w("SGS", "signInResult:failed code=" + e.getStatusCode());
                String msg = e.getStatusCode() + "\n" + e.getMessage();
                showToast("There is some issue completing sign in, please try after some time.\n" + msg);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the sign-in button is registered with this listener; other ids fall through with no
        // action.
        switch (v.getId()) {
            case R.id.sign_in_button:
                startSignIn();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_intro_screen);

        signInButton = findViewById(R.id.sign_in_button);
        signInButton.setSize(SignInButton.SIZE_STANDARD);
        findViewById(R.id.sign_in_button).setOnClickListener(this);

        splashImage = findViewById(R.id.ivSplash);
        appNameText = findViewById(R.id.tvSplashAppName);
        welcomeText = findViewById(R.id.tvSplash);

        // The animation is started before checkSignedIn, so it may be running behind a sign-in
        // screen launched from there.
        animateSplash(splashImage, appNameText);

        checkSignedIn();
    }
}
