/*
 * Resolves an SDK instance for the card screen from the "moe_app_id" intent extra, falling back to
 * the registry's default instance, and then adds a CardFragment for that instance's app id into
 * the feed container. The instance is stored in sdkInstance during onCreate, and every later
 * lifecycle callback reads its logger. Each of those callbacks logs through a CardActivityLogger
 * built with its own code, so log lines show which callback ran.
 */
package com.moengage.cards.ui;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import registry.SdkRegistry;

import app.log.RemoteLogger;

import app.config.model.SdkInstance;

import com.zentenia.marcus.theatres.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import cards.ui.CardActivityLogger;
import cards.ui.CardFragment;

/**
 * Activity to show the card list screen.
 *
 */
public final class CardActivity extends AppCompatActivity {

    /** The sdk instance. */
    public SdkInstance sdkInstance;

    public final String logTag = "CardsUI_3.0.0_CardActivity";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moe_activity_card);
        // The id stays empty both when the intent has no extras and when the key is missing,
        // because the lookup defaults to "". Either case takes the default-instance path below.
        String instanceId = "";
        BaseBundle extras = getIntent().getExtras();
        String appIdExtra = extras != null ? extras.getString("moe_app_id", "") : null;
        if (appIdExtra != null) {
            instanceId = appIdExtra;
        }
        SdkInstance instance;
        // Whichever path is taken, a missing instance throws IllegalStateException, so the screen
        // never runs without an SDK instance.
        if (instanceId.length() == 0) {
            if (SdkRegistry.defaultInstance == null) {
                throw new IllegalStateException("Either pass instance Id or initialise default Instance");
            }
            instance = SdkRegistry.defaultInstance;
        } else {
            instance = SdkRegistry.getInstanceForAppId(instanceId);
            if (instance == null) {
                throw new IllegalStateException("SDK not initialised with given App-id");
            }
        }
        // This must be assigned before the first log call, because all the lifecycle overrides
        // dereference sdkInstance.logger.
        sdkInstance = instance;
        RemoteLogger.log(instance.logger, 0, null, null, new CardActivityLogger(this, 0), 7);
        // The toolbar has to be installed as the support action bar before getSupportActionBar can
        // return it. The null checks cover a missing action bar.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(true);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        int zeroValue = CardFragment.ZERO_VALUE;
        // The fragment gets the resolved instance's app id rather than the raw extra, so it still
        // receives a concrete id when the default instance was used.
        String appId = sdkInstance.instanceMeta.appId;
        CardFragment cardFragment = new CardFragment();
        Bundle arguments = new Bundle();
        arguments.putString("moe_app_id", appId);
        cardFragment.setArguments(arguments);
        transaction.add(R.id.feedFragment, cardFragment, null);
        transaction.commit();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        RemoteLogger.log(sdkInstance.logger, 0, null, null, new CardActivityLogger(this, 1), 7);
    }

    @Override
    public final void onPause() {
        super.onPause();
        RemoteLogger.log(sdkInstance.logger, 0, null, null, new CardActivityLogger(this, 2), 7);
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        RemoteLogger.log(sdkInstance.logger, 0, null, null, new CardActivityLogger(this, 3), 7);
    }

    @Override
    public final void onResume() {
        super.onResume();
        RemoteLogger.log(sdkInstance.logger, 0, null, null, new CardActivityLogger(this, 4), 7);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        RemoteLogger.log(sdkInstance.logger, 0, null, null, new CardActivityLogger(this, 5), 7);
    }

    @Override
    public final void onStart() {
        super.onStart();
        RemoteLogger.log(sdkInstance.logger, 0, null, null, new CardActivityLogger(this, 6), 7);
    }

    @Override
    public final void onStop() {
        super.onStop();
        RemoteLogger.log(sdkInstance.logger, 0, null, null, new CardActivityLogger(this, 7), 7);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation behaves like a back press. Returning true marks the event as handled.
        onBackPressed();
        return true;
    }
}
