package com.zentenia.marcus.theatres.moengage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.moengage.cards.ui.CardActivity;
import com.zentenia.marcus.theatres.R;

import app.config.model.SdkInstance;
import app.log.RemoteLogger;
import core.CoreRegistry;
import integration.SourceType;
import registry.SdkRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The cards inbox opens for the default SDK instance: it syncs that instance's cards and, with no
 * category synced, shows its empty state instead of a card list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CardInboxTest {
    @Test
    public void theInboxOpensEmptyAfterSyncingTheDefaultInstance() {
        SdkInstance instance = new SdkInstance(new SdkInstance.InstanceMeta("cards-app"),
                new SdkInstance.InitConfig("cards-app", SourceType.DEFAULT), new RemoteLogger("cards-app", java.util.Collections.emptySet()));
        SdkRegistry.instances.put("cards-app", instance);
        SdkRegistry.defaultInstance = instance;

        CardActivity activity = Robolectric.buildActivity(CardActivity.class).setup().get();

        assertEquals(instance, activity.sdkInstance);
        assertTrue(CoreRegistry.getRepository(RuntimeEnvironment.getApplication(), instance).lastRefreshTime > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noCards).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.categoryContainer).getVisibility());
    }
}
