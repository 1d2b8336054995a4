package com.zentenia.marcus.theatres.livechat;

import static com.zentenia.marcus.theatres.StartSteps.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.signedInMember;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.ScreenChecks;
import com.zentenia.marcus.theatres.homepage.HomeActivity;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.ChatEndpoints;
import com.google.firebase.messaging.RemoteMessage;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.modules.messages.data.local.ChatStore;
import com.zentenia.marcus.theatres.firebase.MyFirebaseMessagingService;
import com.zoho.livechat.android.ui.activities.ChatActivity;

import app.serial.ChatPushUtils;
import com.zoho.livechat.android.ui.activities.SalesIQActivity;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.chat.cards.DorvenoInlineHolder;
import app.chat.cards.ImageViewHolder;
import app.chat.cards.NameInputCard;
import app.chat.cards.TextMessageHolder;
import app.chat.cards.TextViewHolder;
import app.chat.model.Message2;
import app.chat.model.MessageStatus;
import app.chat.model.RespondedMessage;
import app.chat.model.MessageType;
import app.chat.ui.ChatFragment;
import app.chat.ui.ImageViewerFragment;
import app.chat.ui.InputStateHolder;
import app.ui.HomeFragment;

/** The live chat from the app's start: the launcher the home's side menu shows, the chat it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LiveChatTest {
    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }

    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    /** Splash to home; the home screen. */
    private static FragmentActivity home() throws Exception {
        signedInMember(StandInServer.shared());
        Activity splash = launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH));
        return (FragmentActivity) launch(waitForStarted(splash));
    }

    /** Splash to home, the side menu's launcher to the chat home; visitor: the name the chat knows (null: none). */
    /** Ann's chat, opened from the chat home, with her question sent and the operator's answer shown. */
    private static Activity chatWithAnswer(String question) throws Exception {
        Activity chatHome = chatHome("Ann");
        chatHome.findViewById(R.id.siq_start_chat).performClick();
        Activity chat = launch(waitForStarted(chatHome));
        ((EditText) chat.findViewById(R.id.siq_message_input)).setText(question);
        chat.findViewById(R.id.siq_send).performClick();
        message(chat, 1, 2);
        return chat;
    }

    private static Activity chatHome(String visitor) throws Exception {
        ChatPushUtils.setVisitorName(visitor);
        FragmentActivity home = home();
        ((HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container)).binding.ivOptions.performClick();
        waitFor(() -> home.findViewById(R.id.siq_launcher) != null);
        home.findViewById(R.id.siq_launcher).performClick();
        return launch(waitForStarted(home));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The chat's message at a position, as its list shows it (wait: until that many messages are listed). */
    private static View message(Activity chat, int position, int count) throws Exception {
        RecyclerView list = chat.findViewById(R.id.siq_message_list);
        waitFor(() -> list.getAdapter().getItemCount() == count && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the chat's text message at a position, as the first-commit TextMessageHolder shows it. */
    private static String messageText(Activity chat, int position, int count) throws Exception {
        message(chat, position, count);
        RecyclerView list = chat.findViewById(R.id.siq_message_list);
        return ((TextMessageHolder) list.findViewHolderForAdapterPosition(position)).messageText.getText().toString();
    }

    @Test
    public void aConversationIsStartedAnsweredListedAndReopened() throws Exception {
        StandInServer server = StandInServer.shared();
        Activity chatHome = chatHome("Ann");
        RecyclerView conversations = chatHome.findViewById(R.id.siq_conversation_view);
        int before = conversations.getAdapter().getItemCount();
        chatHome.findViewById(R.id.siq_start_chat).performClick();
        Activity chat = launch(waitForStarted(chatHome));

        ((EditText) chat.findViewById(R.id.siq_message_input)).setText("Can I get a refund for a cancelled booking?");
        chat.findViewById(R.id.siq_send).performClick();
        // the visitor's message and the operator's answer show in the first-commit text message holders
        assertEquals("Can I get a refund for a cancelled booking?", messageText(chat, 0, 2));
        assertEquals("Message sent", message(chat, 0, 2).findViewById(R.id.siq_message_status_icon).getContentDescription());
        assertEquals("Support", text(message(chat, 1, 2), R.id.siq_sender_name));
        // the operator points to the matching help article
        assertTrue(messageText(chat, 1, 2).startsWith("This may help: Refunds for cancelled bookings"));

        // the chat home lists the conversation in the first-commit ChatListAdapter's row: the operator, the
        // latest message; a tap reopens it from the store
        Activity listed = launch(new Intent(chat, SalesIQActivity.class));
        RecyclerView list = listed.findViewById(R.id.siq_conversation_view);
        assertEquals(before + 1, list.getAdapter().getItemCount());
        list.scrollToPosition(before);
        waitFor(() -> list.findViewHolderForAdapterPosition(before) != null);
        View row = list.findViewHolderForAdapterPosition(before).itemView;
        assertEquals("Support", text(row, R.id.siq_conversation_title));
        assertTrue(text(row, R.id.siq_conversation_subtext).startsWith("This may help: Refunds for cancelled bookings"));
        assertEquals("Just now", text(row, R.id.siq_conversation_time));
        ScreenChecks.assertReadable(listed);
        int sent = server.calls("salesiqSendMessage").size();
        row.performClick();
        Activity reopened = launch(waitForStarted(listed));
        assertEquals("Can I get a refund for a cancelled booking?", messageText(reopened, 0, 2));
        assertEquals("Support", text(message(reopened, 1, 2), R.id.siq_sender_name));
        assertEquals(sent, server.calls("salesiqSendMessage").size());
    }

    @Test
    public void aNewVisitorFillsThePreChatFormFirst() throws Exception {
        StandInServer server = StandInServer.shared();
        Activity chatHome = chatHome(null);
        chatHome.findViewById(R.id.siq_start_chat).performClick();
        Activity chat = launch(waitForStarted(chatHome));
        View form = chat.findViewById(R.id.siq_prechat_form);
        assertEquals(View.VISIBLE, form.getVisibility());
        // the form's fields under the labels of the form the chat service sends (first-commit FormFetchTask), a blank one the app's
        waitFor(() -> text(form, R.id.siq_name_label).equals("Your name"));
        assertEquals("Email", text(form, R.id.siq_email_label));
        int sent = server.calls("salesiqSendMessage").size();
        ((EditText) chat.findViewById(R.id.siq_message_input)).setText("Do you sell gift vouchers?");
        chat.findViewById(R.id.siq_send).performClick();
        // the name is required
        assertEquals(View.VISIBLE, chat.findViewById(R.id.siq_name_input_error).getVisibility());
        assertEquals("Please enter your name", text(form, R.id.siq_name_input_error));
        assertEquals(sent, server.calls("salesiqSendMessage").size());

        ((EditText) chat.findViewById(R.id.siq_name_text)).setText("Bea");
        ((EditText) chat.findViewById(R.id.siq_phone_text)).setText("414-555-0100");
        chat.findViewById(R.id.siq_send).performClick();
        assertEquals(View.GONE, form.getVisibility());
        assertEquals("Thanks Bea, an operator will answer: \"Do you sell gift vouchers?\"", messageText(chat, 1, 2));
        assertEquals("Bea", server.calls("salesiqSendMessage").get(sent).field("visitor_name"));
        assertEquals("414-555-0100", server.calls("salesiqSendMessage").get(sent).field("phone"));
    }

    @Test
    public void anImageMessageOpensInTheImageViewer() throws Exception {
        // an article added at the chat service, with its picture
        StandInServer.shared().part(ChatEndpoints.class).articles.add(new ChatEndpoints.Article("a9", "Parking at the theatre",
                "Free parking is in the lot behind the theatre.", "parking-lot.png"));
        Activity chatHome = chatHome("Ann");
        chatHome.findViewById(R.id.siq_start_chat).performClick();
        FragmentActivity chat = (FragmentActivity) launch(waitForStarted(chatHome));
        ((EditText) chat.findViewById(R.id.siq_message_input)).setText("Where is the parking?");
        chat.findViewById(R.id.siq_send).performClick();
        // the operator's answer with a picture shows in the first-commit ImageViewHolder, its text as the image's comment
        message(chat, 1, 2);
        RecyclerView list = chat.findViewById(R.id.siq_message_list);
        ImageViewHolder holder = (ImageViewHolder) list.findViewHolderForAdapterPosition(1);
        assertTrue(holder.commentText.getText().toString().startsWith("This may help: Parking at the theatre"));
        // the operator's text is drawn: its colour is not transparent (the contrast check reads no alpha)
        assertTrue(Color.alpha(holder.commentText.getCurrentTextColor()) >= 0x80);
        assertEquals(View.VISIBLE, holder.middleView.getVisibility());

        // a tap downloads the picture from the chat service (first-commit FileCache and FileDownloader), then shows it
        holder.imageParent.performClick();
        waitFor(() -> ((ImageViewHolder) list.findViewHolderForAdapterPosition(1)).middleView.getVisibility() == View.GONE);
        ImageViewHolder shown = (ImageViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals(shown.message.getAttachment().getSize(), new File(shown.message.getExtras().getLocalFilePath()).length());
        ScreenChecks.assertReadable(chat);

        // a tap on the shown picture opens the first-commit image viewer over the chat, paging through the chat's images
        shown.imageParent.performClick();
        waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag(ImageViewerFragment.class.getName()) != null);
        ImageViewerFragment viewer = (ImageViewerFragment) chat.getSupportFragmentManager().findFragmentByTag(ImageViewerFragment.class.getName());
        waitFor(() -> viewer.imagePager.getAdapter() != null && viewer.imagePager.getAdapter().getCount() == 1);
        assertEquals("Support", viewer.getArguments().getString("display_name"));
        assertNotNull(viewer.imagePager.findViewById(R.id.imageview_viewpager));
        // its back arrow, labelled, takes a touch where it shows (the chat's bar hidden) and goes back to the chat
        for (int i = 0; i < viewer.toolbar.getChildCount(); i++) {
            if (viewer.toolbar.getChildAt(i) instanceof ImageButton) {
                assertEquals("Back", viewer.toolbar.getChildAt(i).getContentDescription());
                touch(chat, viewer.toolbar.getChildAt(i));
            }
        }
        waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag(ImageViewerFragment.class.getName()) == null);
        assertFalse(chat.isFinishing());
    }

    @Test
    public void anImageNotYetDownloadedShowsItsSize() throws Exception {
        Activity chat = chatWithAnswer("Where do I collect my food order?");
        // the operator's picture, offered for download, shows its size beneath it
        ImageViewHolder holder = (ImageViewHolder) ((RecyclerView) chat.findViewById(R.id.siq_message_list)).findViewHolderForAdapterPosition(1);
        assertEquals(View.VISIBLE, holder.middleView.getVisibility());
        assertEquals(View.VISIBLE, holder.attachmentDetailParent.getVisibility());
        assertEquals(android.text.format.Formatter.formatShortFileSize(chat, holder.message.getAttachment().getSize()), holder.attachmentText.getText().toString());
    }

    @Test
    public void aHelpArticleIsListedAndOpenedAndBackReturnsToTheList() throws Exception {
        SalesIQActivity chatHome = (SalesIQActivity) chatHome("Ann");
        chatHome.x.getTabAt(1).view.performClick();
        LinearLayout articles = chatHome.findViewById(R.id.siq_article_list);
        waitFor(() -> articles.getChildCount() > 0);
        TextView collecting = (TextView) articles.getChildAt(1);
        assertEquals("Collecting food orders", collecting.getText().toString());
        // a tap on the row (first-commit ChatCardViewHolder2, through ClickDispatcher) opens the article's page over the list
        // (first-commit CallbackDispatcher kind 10)
        collecting.performClick();
        View page = chatHome.findViewById(R.id.siq_articles_parent);
        waitFor(() -> page.findViewById(R.id.siq_article_title) != null && text(page, R.id.siq_article_title).length() > 0);
        assertEquals("Collecting food orders", text(page, R.id.siq_article_title));
        assertTrue(text(page, R.id.siq_article_content).startsWith("Food orders are collected"));

        // back returns to the list (first-commit ArticleBaseFragment pops the article); back again closes the chat home
        chatHome.onBackPressed();
        waitFor(() -> chatHome.findViewById(R.id.siq_article_title) == null);
        assertEquals("Collecting food orders", ((TextView) ((LinearLayout) chatHome.findViewById(R.id.siq_article_list)).getChildAt(1)).getText().toString());
        assertFalse(chatHome.isFinishing());
        chatHome.onBackPressed();
        assertTrue(chatHome.isFinishing());
    }

    @Test
    public void aChatPushIsNotifiedAndItsTapOpensTheChatWithTheMessage() throws Exception {
        Activity chat = chatWithAnswer("Is the late show sold out?");
        String chatId = ((ChatActivity) chat).B;
        // the visitor leaves the chat: a message for the chat in front is not notified
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(chat);

        Bundle data = new Bundle();
        data.putString("from", "1234567890");
        data.putString("chid", chatId);
        data.putString("sender", "Support");
        data.putString("msg", "Seats are still free in row F.");
        data.putString("msgid", "op-1");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        // the push is notified (under the chat's id, as the chat clears it): the sender and the message; its tap opens the chat
        List<Notification> notifications = shadowOf(chat.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, notifications.size());
        assertNotNull(shadowOf(chat.getSystemService(NotificationManager.class)).getNotification(chatId, 1477));
        assertEquals("Support", notifications.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Seats are still free in row F.", notifications.get(0).extras.getString(Notification.EXTRA_TEXT));
        Intent tapped = shadowOf(notifications.get(0).contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), tapped.getComponent().getClassName());
        Activity reopened = launch(tapped);
        assertEquals("Seats are still free in row F.", messageText(reopened, 2, 3));

        // left again, a shared image is notified in the chat's place as shared
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(reopened);
        data.putString("msgid", "op-2");
        data.putString("mtype", "image");
        data.putString("msg", "row-f.png");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        assertEquals("Support shared an image", shadowOf(chat.getSystemService(NotificationManager.class))
                .getNotification(chatId, 1477).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aChatPushForTheOpenChatShowsInItAtOnce() throws Exception {
        Activity chat = chatWithAnswer("Is the late show sold out?");
        Bundle data = new Bundle();
        data.putString("from", "1234567890");
        data.putString("chid", ((ChatActivity) chat).B);
        data.putString("sender", "Support");
        data.putString("msg", "Seats are still free in row F.");
        data.putString("msgid", "op-1");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        assertEquals("Seats are still free in row F.", messageText(chat, 2, 3));
        // a shared image shows as an image message
        data.putString("msgid", "op-2");
        data.putString("mtype", "image");
        data.putString("msg", "concession-stand.png");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        message(chat, 3, 4);
        RecyclerView list = chat.findViewById(R.id.siq_message_list);
        assertTrue(list.findViewHolderForAdapterPosition(3) instanceof ImageViewHolder);
        assertTrue(shadowOf(chat.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        // its download is offered; a tap downloads it and the row shows the picture
        ((ImageViewHolder) list.findViewHolderForAdapterPosition(3)).imageParent.performClick();
        waitFor(() -> ((ImageViewHolder) list.findViewHolderForAdapterPosition(3)).imageView.getDrawable() != null);
        assertEquals(View.GONE, ((ImageViewHolder) list.findViewHolderForAdapterPosition(3)).middleView.getVisibility());
        ScreenChecks.assertReadable(chat);
    }

    @Test
    public void aChatPushUpdatesItsChatOrSavesANewOne() throws Exception {
        Activity chat = chatWithAnswer("Is the late show sold out?");
        String chatId = ((ChatActivity) chat).B;

        // the chat the push's ack_key names takes its operator chat id and visit (through the chats' content provider)
        Bundle data = new Bundle();
        data.putString("from", "1234567890");
        data.putString("ack_key", LiveChatUtil.getChat(chatId).getConvID());
        data.putString("chid", chatId);
        data.putString("wms_chat_id", "wms-7");
        data.putString("visit_id", "visit-7");
        data.putString("module", "addvisitor");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        assertEquals("wms-7", LiveChatUtil.getChat(chatId).getRchatid());
        assertEquals("visit-7", LiveChatUtil.getChat(chatId).getVisitid());

        // a push for a conversation the app does not hold saves it as a new chat
        data.putString("ack_key", "conv-new");
        data.putString("chid", "chat-new");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        assertEquals("chat-new", LiveChatUtil.getChatFromConvID("conv-new").getChid());
    }

    @Test
    public void aChatsMessagesAreSyncedFromTheServiceInPlace() throws Exception {
        Activity chat = chatWithAnswer("Is the late show sold out?");
        String chatId = ((ChatActivity) chat).B;

        // ChatActions' fetch (SendMessageCoroutine) through the message repository, for the chat's screen name
        app.chat.state.UiUtils.getPreferences().edit().putString("screenname", "marcustheatres").commit();
        app.chat.ui.ChatActions.sendAttachment("", chatId, chatId, null, false);
        waitFor(() -> ChatStore.messages(chatId).stream().allMatch(m -> m.entity != null));
        // the service's two messages took the places of the same two, the operator's answer from its sender
        List<ChatStore.Message> stored = ChatStore.messages(chatId);
        assertEquals(2, stored.size());
        assertEquals("Is the late show sold out?", stored.get(0).text);
        assertEquals("Support", stored.get(1).sender);
    }

    @Test
    public void theSideMenuShowsTheLauncherAndItsTapOpensTheChat() throws Exception {
        FragmentActivity home = home();
        assertNull(home.findViewById(R.id.siq_launcher));
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        tab.binding.ivOptions.performClick();
        waitFor(() -> home.findViewById(R.id.siq_launcher) != null);

        View launcher = home.findViewById(R.id.siq_launcher);
        launcher.performClick();
        Intent chat = waitForStarted(home);
        assertEquals(SalesIQActivity.class.getName(), chat.getComponent().getClassName());

        // back closes the side menu (its slide finished: Robolectric draws no frames) and hides the launcher
        HomeActivity homeActivity = (HomeActivity) home;
        homeActivity.getBinding().drawerLayout.openDrawer(GravityCompat.START, false);
        homeActivity.onBackPressed();
        waitFor(() -> home.findViewById(R.id.siq_launcher) == null);
    }

    @Test
    public void moreOpensTheSideMenuWhileTheChatButtonShows() throws Exception {
        HomeActivity home = (HomeActivity) home();
        // My Account, opened from the side menu and left, leaves the chat button on home
        home.findViewById(R.id.tvMenuMyAccount).performClick();
        Activity account = launch(waitForStarted(home));
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(account);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        assertNotNull(home.findViewById(R.id.siq_launcher));

        // a touch on the bottom bar's More opens the side menu (its slide run as frames would run it), not the chat
        touch(home, home.findViewById(R.id.navigation_more));
        assertNull(shadowOf(home).getNextStartedActivity());
        waitFor(() -> {
            home.getBinding().drawerLayout.computeScroll();
            return home.getBinding().drawerLayout.isDrawerOpen(GravityCompat.START);
        });
    }

    /** An operator's text message, and a text message row that also carries a card's button text. */
    private static final Message2 OPERATOR_TEXT = new Message2(null, null, "c1", MessageType.Text, MessageStatus.Sent, "m1", "m1", "Please fill in the form", null, 0L, 0L, "Support", "Support", "Support", null, null, false, 0);

    private static ViewGroup textRow() {
        LinearLayout list = new LinearLayout(RuntimeEnvironment.getApplication());
        ViewGroup row = (ViewGroup) LayoutInflater.from(list.getContext()).inflate(R.layout.siq_item_message_text, list, false);
        TextView button = new TextView(row.getContext());
        button.setId(R.id.siq_chat_card_button_text);
        row.addView(button);
        return row;
    }

    @Test
    public void theTextHolderBindsAMessageOverItsTextView() {
        TextViewHolder holder = new TextViewHolder(textRow(), true);
        holder.bindMessage(null, OPERATOR_TEXT);
        assertEquals("", holder.messageText.getText().toString());
    }

    @Test
    public void theInlineFormHolderShowsTheMessageTimeAndAHiddenButton() {
        DorvenoInlineHolder holder = new DorvenoInlineHolder(textRow(), true);
        holder.bindMessage(null, OPERATOR_TEXT);
        assertEquals("Please fill in the form", holder.titleText.getText().toString());
        assertEquals(OPERATOR_TEXT.getFormattedClientTime(), holder.bodyText.getText().toString());
        assertEquals(View.GONE, holder.actionButton.getVisibility());
    }

    @Test
    public void theNameCardsSendButtonSendsTheTypedName() {
        ViewGroup row = textRow();
        row.addView(withId(new ConstraintLayout(row.getContext()), R.id.siq_chat_card_type_input_name));
        row.addView(withId(new ImageView(row.getContext()), R.id.siq_chat_card_image));
        row.addView(withId(new TextView(row.getContext()), R.id.siq_input_name_card_text));
        row.addView(withId(new EditText(row.getContext()), R.id.siq_chat_card_input_name_edittext));
        row.addView(withId(new LinearLayout(row.getContext()), R.id.siq_chat_card_input_name_parent));
        row.addView(withId(new RelativeLayout(row.getContext()), R.id.siq_chat_card_input_send_button));
        row.addView(withId(new ImageView(row.getContext()), R.id.siq_chat_card_input_send_button_icon));
        row.addView(withId(new TextView(row.getContext()), R.id.siq_chat_card_input_errorview));
        row.addView(withId(new TextView(row.getContext()), R.id.siq_flex_input_name_timetextview));
        row.addView(withId(new TextView(row.getContext()), R.id.siq_input_name_timetextview));
        ChatFragment chat = new ChatFragment();
        NameInputCard card = new NameInputCard((ConstraintLayout) row, true, chat, new InputStateHolder(null), chat);

        card.nameInput.setText("Ann");
        row.findViewById(R.id.siq_chat_card_input_send_button).performClick();

        assertEquals(List.of(new RespondedMessage(MessageType.WidgetInputName, "Ann", null)), chat.getSentMessages());
    }

    private static <V extends View> V withId(V view, int id) {
        view.setId(id);
        return view;
    }
}
