/*
 * Runs the splash screen: it animates a logo and the app name, makes sure a Google account is
 * signed in and registered with a remote endpoint, and then opens EntryActivity and closes itself.
 * onCreate binds the views, starts the animation and calls checkSignedIn. For an account already
 * signed in, checkSignedIn schedules the move to EntryActivity; otherwise it launches the sign-in
 * intent. A fresh sign-in returns to onActivityResult, which stores the account and calls
 * registerUser, and only a response without "Error" schedules the move. goToEntry, showdialog and
 * onDestroy share one Handler, whose pending start is cleared whenever a new one is scheduled and
 * when the activity is destroyed.
 */
package com.brividex.sacredgames.stickers.spashscreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.brividex.sacredgames.stickers.EntryActivity;
import com.brividex.sacredgames.stickers.R;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

public class SplashScreenActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView splashImage;
    TextView appNameText;
    TextView welcomeText;
    SignInButton signInButton;
    /**
     * Created in checkSignedIn and needed by startSignIn.
     */
    GoogleSignInClient signInClient;
    /**
     * Null until a cached or fresh sign-in supplies one; showdialog only continues while it is
     * null.
     */
    GoogleSignInAccount account;
    /**
     * Created with the activity on the main thread, so posted runnables run on the main looper. It
     * holds at most one pending start, because goToEntry clears it before posting.
     */
    Handler handler = new Handler();

    private void goToEntry(){
        // 3000 ms equals the 2000 ms slide plus the 1000 ms bounce in animateSplash, so the switch
        // happens as the animation ends. finish removes the splash from the back stack. A start
        // still pending is replaced, so EntryActivity opens once.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {

			/*
             * Showing splash screen with a timer.
             */
            @Override
            public void run() {

                // go to entry activity
                Intent i = new Intent(SplashScreenActivity.this, EntryActivity.class);
                startActivity(i);

                finish();
            }
        }, 3000L);
    }
    /**
     * For 2000 ms, the image drops from 1000 px above its place while fading in, and the name
     * slides in from 200 px to the left. When that ends, a 1000 ms accelerating bounce scales the
     * image to half size and back.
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
        // Request code 101 must match the check in onActivityResult.
        startActivityForResult(signInClient.getSignInIntent(), 101);
    }

    private void registerUser() {
        try {
            // The endpoint can be overridden through the JVM system property registration.url.
            String targetURL = System.getProperty("registration.url", "https://apps.example/appdata/APPSCRIPTS/insertAppUserDetails.php");
            // Name, email and id come from getAccountInfo at indexes 0, 1 and 2, rebuilt for each
            // parameter. With no account, get(0) throws IndexOutOfBoundsException, which the outer
            // catch handles.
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
                    // A failed request arrives with a null result and is dropped silently: there
                    // is no toast and no navigation, so the user stays on the splash with the
                    // sign-in button still shown.
                    if(result != null) {
                        try {
                            String msg = null;
                            // Any response text containing "Error" counts as a failure; only
                            // success hides the button and schedules EntryActivity.
                            if (!result.contains("Error")) {
                                msg = "Login Successful!";
                                signInButton.setVisibility(View.GONE);
                                welcomeText.setText("Welcome, " + getAccountInfo().get(0));
                                Toast.makeText(SplashScreenActivity.this, msg, Toast.LENGTH_SHORT).show();
                                goToEntry();
                            } else {
                                msg = "Unintended Behaviour!";
                                Toast.makeText(SplashScreenActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            Toast.makeText(SplashScreenActivity.this, "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
                        }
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
     * Must run after the views are bound in onCreate, since the signed-in branch updates them.
     */
    public void checkSignedIn() {

        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        signInClient = GoogleSignIn.getClient(this, googleSignInOptions);
        // A cached account goes straight to goToEntry without calling registerUser, so only fresh
        // sign-ins are uploaded.
        account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null) {//already signed in
            signInButton.setVisibility(View.GONE);
            welcomeText.setText("Welcome, " + getAccountInfo().get(0));
            goToEntry();
            // already signed in, navigate to EntryActivity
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
                // Stored before registerUser, which reads it through getAccountInfo. On
                // ApiException the assignment does not happen, so account keeps its previous
                // value.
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
        // Only the sign-in button uses this listener; other ids do nothing.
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

        setContentView(R.layout.activity_splash_screen);

        signInButton = findViewById(R.id.sign_in_button);
        signInButton.setSize(SignInButton.SIZE_STANDARD);
        findViewById(R.id.sign_in_button).setOnClickListener(this);

        splashImage = findViewById(R.id.ivSplash);
        appNameText = findViewById(R.id.tvSplashAppName);
        welcomeText = findViewById(R.id.tvSplash);

        // The animation is started before checkSignedIn, so for a cached account it runs while the
        // 3000 ms timer counts down.
        animateSplash(splashImage, appNameText);

        checkSignedIn();
    }

    @Override
    protected void onDestroy() {
        // A start still pending must not open EntryActivity after the splash has gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void showdialog(View view) {
        // Lets a user without an account continue. A second tap within 3000 ms replaces the
        // pending start.
        if(account == null) {
            goToEntry();
            showToast("Please wait...");
        }
    }
}
