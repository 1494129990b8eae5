/*
 * Exercises small factory and builder helpers that wrap Android platform types, building real
 * objects and reading their fields back. The credential group covers client-side options and
 * requests, provider-side options, entries and actions, and exception constructors. The other
 * groups cover custom audiences, web trigger registration, ContentInfo copying, a messaging
 * notification style and OutcomeReceiver delivery. Each test stands alone.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.adservices.common.AdData;
import android.adservices.common.AdTechIdentifier;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.app.Notification;
import android.app.Person;
import android.app.slice.Slice;
import android.app.slice.SliceSpec;
import android.content.ClipData;
import android.credentials.ClearCredentialStateRequest;
import android.credentials.CreateCredentialException;
import android.credentials.CreateCredentialRequest;
import android.credentials.Credential;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.BeginGetCredentialResponse;
import android.view.ContentInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformBuildersTest {

    /**
     * Builds a Bundle holding a single string entry, so each assertion can read back one known
     * key.
     */
    private static Bundle bundle(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    @Test
    public void buildsCredentialsAndRequestsWithOptions() {
        // The credential keeps both the type string and the data bundle it was given.
        Credential credential = CredentialFactory.createCredential("password", bundle("id", "u1"));
        assertEquals("password", credential.getType());
        assertEquals("u1", credential.getData().getString("id"));

        // The first bundle is the retrieval data, later read back under key "q". The second bundle
        // is the candidate query data.
        CredentialOption option = CredentialOptionBuilderFactory
                .create("password", bundle("q", "r"), bundle("c", "d")).build();
        // The bundle given to the factory becomes the request's data. The option added through the
        // builder is the only entry in getCredentialOptions.
        GetCredentialRequest get = GetCredentialRequestBuilderFactory.create(bundle("origin", "o"))
                .addCredentialOption(option).build();
        assertEquals(1, get.getCredentialOptions().size());
        assertEquals("r", get.getCredentialOptions().get(0).getCredentialRetrievalData().getString("q"));
        assertEquals("o", get.getData().getString("origin"));

        // As with the option, the first bundle is the credential data, read back under "pw".
        CreateCredentialRequest create = CreateCredentialRequestBuilderFactory
                .create("password", bundle("pw", "s"), bundle("c", "d")).build();
        assertEquals("s", create.getCredentialData().getString("pw"));

        ClearCredentialStateRequest clear = ClearCredentialRequestFactory.create(bundle("k", "v"));
        assertEquals("v", clear.getData().getString("k"));
    }

    @Test
    public void buildsProviderSideOptionsEntriesAndActions() {
        // The arguments are the option id, the credential type and the candidate query data. The
        // id is what the response entry reports later.
        BeginGetCredentialOption option = CredentialOptionFactory.create("opt1", "password", bundle("q", "r"));
        Slice slice = new Slice.Builder(Uri.parse("content://entry"), new SliceSpec("type", 1)).build();
        // The builder adds one credential entry, made from the option and a slice, and one action
        // made from the same slice.
        BeginGetCredentialResponse response = CredentialResponseBuilderFactory.newBuilder()
                .addCredentialEntry(CredentialEntryFactory.create(option, slice))
                .addAction(ActionFactory.fromSlice(slice)).build();

        // The entry takes its option id and type from the BeginGetCredentialOption it was created
        // with.
        assertEquals("opt1", response.getCredentialEntries().get(0).getBeginGetCredentialOptionId());
        assertEquals("password", response.getCredentialEntries().get(0).getType());
        // assertSame shows the action holds the very slice it was built from.
        assertSame(slice, response.getActions().get(0).getSlice());
        // A request built from the same option lists it with its type intact.
        assertEquals("password", CredentialRequestBuilderFactory.newBuilder()
                .addBeginGetCredentialOption(option).build().getBeginGetCredentialOptions().get(0).getType());
    }

    @Test
    public void exceptionHelpersGiveTheirTypes() {
        // Each helper builds an exception with the given type and message. The clear-state helper
        // accepts an arbitrary type string such as "t".
        GetCredentialException get = GetCredentialExceptionKt
                .newGetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "none");
        assertEquals(GetCredentialException.TYPE_NO_CREDENTIAL, get.getType());
        assertEquals("none", get.getMessage());
        CreateCredentialException create = CreateCredentialExceptionKt
                .newCreateCredentialException(CreateCredentialException.TYPE_USER_CANCELED, "x");
        assertEquals(CreateCredentialException.TYPE_USER_CANCELED, create.getType());
        assertEquals("t", ClearCredentialStateExceptionKt.newClearCredentialStateException("t", "m").getType());
    }

    @Test
    public void buildsCustomAudienceWithAdsAndBiddingData() {
        AdTechIdentifier buyer = AdTechIdentifier.fromString("buyer.example");
        // The ad needs a render URI and metadata string; "{}" is a minimal metadata value.
        AdData ad = AdDataBuilderKt.newAdDataBuilder()
                .setRenderUri(Uri.parse("https://buyer.example/ad")).setMetadata("{}").build();
        TrustedBiddingData bidding = TrustedBiddingDataBuilderKt.newTrustedBiddingDataBuilder()
                .setTrustedBiddingUri(Uri.parse("https://buyer.example/bid"))
                .setTrustedBiddingKeys(Arrays.asList("k1", "k2")).build();
        // Buyer, name, daily update URI, bidding logic URI, ads and trusted bidding data are all
        // set before build.
        CustomAudience audience = CustomAudienceBuilderKt.newCustomAudienceBuilder()
                .setBuyer(buyer).setName("shoes")
                .setDailyUpdateUri(Uri.parse("https://buyer.example/update"))
                .setBiddingLogicUri(Uri.parse("https://buyer.example/logic"))
                .setAds(Arrays.asList(ad)).setTrustedBiddingData(bidding).build();

        // The join request wraps the audience whole. The name, the first ad and the bidding keys
        // all come back unchanged.
        JoinCustomAudienceRequest join = JoinCustomAudienceRequestBuilderKt
                .newJoinCustomAudienceRequestBuilder().setCustomAudience(audience).build();
        assertEquals("shoes", join.getCustomAudience().getName());
        assertEquals(ad, join.getCustomAudience().getAds().get(0));
        assertEquals(Arrays.asList("k1", "k2"),
                join.getCustomAudience().getTrustedBiddingData().getTrustedBiddingKeys());

        // Leaving an audience needs only the buyer and the name, not the full audience.
        LeaveCustomAudienceRequest leave = LeaveCustomAudienceRequestBuilderKt
                .newLeaveCustomAudienceRequestBuilder().setBuyer(buyer).setName("shoes").build();
        assertEquals(buyer, leave.getBuyer());
    }

    @Test
    public void buildsWebTriggerRequest() {
        List<WebTriggerParams> params = Arrays.asList(
                new WebTriggerParams.Builder(Uri.parse("https://t.example/reg")).build());
        // createBuilder takes the trigger parameter list and the destination URI, and build keeps
        // both.
        WebTriggerRegistrationRequest request = WebTriggerRequests
                .createBuilder(params, Uri.parse("https://shop.example")).build();
        assertEquals(params, request.getTriggerParams());
        assertEquals(Uri.parse("https://shop.example"), request.getDestination());
    }

    @Test
    public void buildsAndCopiesContentInfo() {
        ClipData clip = ClipData.newPlainText("label", "pasted");
        ContentInfo info = ClipContentInfoBuilders.newBuilder(clip, ContentInfo.SOURCE_CLIPBOARD).build();
        // Building from an existing ContentInfo copies its clip and source. setFlags then sets the
        // flags on the copy only.
        ContentInfo copy = ContentInfoBuilders.newBuilder(info).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();

        // The copy shares the original ClipData instance rather than a duplicate.
        assertSame(clip, copy.getClip());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, copy.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, copy.getFlags());
    }

    @Test
    public void buildsMessagingStyleForUser() {
        Person me = new Person.Builder().setName("me").build();
        // The factory sets the style's user. addMessage takes the text, a timestamp of 1 and the
        // sender.
        Notification.MessagingStyle style = MessagingStyleFactory.createMessagingStyle(me)
                .addMessage("hi", 1L, me);
        assertEquals(me, style.getUser());
        assertEquals("hi", style.getMessages().get(0).getText());
    }

    @Test
    public void outcomeHelpersDeliverResultAndError() {
        List<Object> seen = new ArrayList<>();
        // Records whatever reaches onResult or onError in one list, so the order of delivery can
        // be checked too.
        OutcomeReceiver<Object, Throwable> receiver = new OutcomeReceiver<Object, Throwable>() {
            @Override public void onResult(Object result) { seen.add(result); }
            @Override public void onError(Throwable error) { seen.add(error); }
        };
        IllegalStateException error = new IllegalStateException("e");
        OutcomeReceiverResultKt.resumeWithValue(receiver, "value");
        OutcomeReceiverErrorKt.resumeWithError(receiver, error);
        // The value must reach onResult before the error reaches onError, in the order the helpers
        // were called.
        assertEquals(Arrays.asList("value", error), seen);
    }
}
