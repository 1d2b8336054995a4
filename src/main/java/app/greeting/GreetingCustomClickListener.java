/*
 * Handles clicks on the custom greeting form, with the action code choosing what happens for one
 * shared GreetingCustomActivitynew. Code 0 goes back. Code 1 checks the recipient and message
 * fields, copies all three inputs into the activity's text fields and calls render() and
 * EmailValidator.sendGreeting. It then hides the preview image, shows the web view and loads the
 * activity's renderUrl. Any other code checks recipient, sender and message, copies the inputs,
 * calls render(), destroys the web view and starts LoginScreenNew. Every view field is read
 * straight from the activity and must be set before a click, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.greeting;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.zentenia.marcus.theatres.cinegreetings.GreetingCustomActivitynew;
import com.zentenia.marcus.theatres.login.LoginScreenNew;

import app.parcel3.EmailValidator;

public final class GreetingCustomClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0 and 1 are matched, so any other value, such as 2 or -1, takes
     * the default branch.
     */
    public final int action;
    /**
     * The activity whose input views and text fields every branch reads and writes.
     */
    public final GreetingCustomActivitynew activity;

    public GreetingCustomClickListener(GreetingCustomActivitynew greetingCustomActivitynew, int i) {
        this.action = i;
        this.activity = greetingCustomActivitynew;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        GreetingCustomActivitynew greetingCustomActivitynew = this.activity;
        switch (i) {
            case 0:
                int i2 = GreetingCustomActivitynew.INDEX;
                Intrinsics.checkNotNullParameter(greetingCustomActivitynew, "this$0");
                // Back navigation is left to the activity, so whatever its onBackPressed does
                // applies here.
                greetingCustomActivitynew.onBackPressed();
                return;
            case 1:
                int i3 = GreetingCustomActivitynew.INDEX;
                Intrinsics.checkNotNullParameter(greetingCustomActivitynew, "this$0");
                // Validation stops at the first empty field. If the recipient and message are both
                // empty, only the recipient gets an error and nothing is submitted. A field
                // holding only spaces has a length above 0 and passes.
                if (greetingCustomActivitynew.toInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etTo");
                    throw null;
                } else if (!(greetingCustomActivitynew.toInput.getText().toString().length() == 0)) {
                    if (greetingCustomActivitynew.messageInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etMessage");
                        throw null;
                    } else if (!(greetingCustomActivitynew.messageInput.getText().toString().length() == 0)) {
                        // The flag is set only after both checks pass. The sender field is not
                        // checked on this path, so an empty sender is copied as an empty string.
                        greetingCustomActivitynew.submitted = true;
                        if (greetingCustomActivitynew.toInput == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("etTo");
                            throw null;
                        }
                        // The texts are stored on the activity before render() and the send call
                        // run, so the values just entered are in place when those calls are made.
                        greetingCustomActivitynew.toText = greetingCustomActivitynew.toInput.getText().toString();
                        if (greetingCustomActivitynew.messageInput == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("etMessage");
                            throw null;
                        }
                        greetingCustomActivitynew.messageText = greetingCustomActivitynew.messageInput.getText().toString();
                        if (greetingCustomActivitynew.whoInput != null) {
                            greetingCustomActivitynew.whoText = greetingCustomActivitynew.whoInput.getText().toString();
                            greetingCustomActivitynew.render();
                            // The send call receives the whole activity. It runs before the web
                            // view is shown and the URL is loaded.
                            EmailValidator.sendGreeting(greetingCustomActivitynew);
                            if (greetingCustomActivitynew.renderWebView != null) {
                                // 0 is View.VISIBLE and 8 is View.GONE, so the web view is shown
                                // and the preview image is hidden.
                                greetingCustomActivitynew.renderWebView.setVisibility(0);
                                if (greetingCustomActivitynew.imageRender == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("imageRender");
                                    throw null;
                                }
                                greetingCustomActivitynew.imageRender.setVisibility(8);
                                WebView webView = greetingCustomActivitynew.renderWebView;
                                if (webView != null) {
                                    // The URL comes from the activity's renderUrl field as it
                                    // stands after render() has returned.
                                    webView.loadUrl(greetingCustomActivitynew.renderUrl);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("wvRender");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("wvRender");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("whoswishingEt");
                            throw null;
                        }
                    } else if (greetingCustomActivitynew.messageInput != null) {
                        // Here the recipient is non-empty but the message is empty. The error is
                        // shown on the message field and the method returns without submitting.
                        greetingCustomActivitynew.messageInput.setError("Cannot be Empty");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("etMessage");
                        throw null;
                    }
                } else if (greetingCustomActivitynew.toInput != null) {
                    greetingCustomActivitynew.toInput.setError("Cannot be empty");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("etTo");
                    throw null;
                }
                return;
            default:
                // Unlike action 1, this path checks three fields in order: recipient, sender,
                // message. The first empty one gets the error, and the fields after it are not
                // checked.
                int i4 = GreetingCustomActivitynew.INDEX;
                Intrinsics.checkNotNullParameter(greetingCustomActivitynew, "this$0");
                if (greetingCustomActivitynew.toInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etTo");
                    throw null;
                } else if (!(greetingCustomActivitynew.toInput.getText().toString().length() == 0)) {
                    if (greetingCustomActivitynew.whoInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("whoswishingEt");
                        throw null;
                    } else if (!(greetingCustomActivitynew.whoInput.getText().toString().length() == 0)) {
                        if (greetingCustomActivitynew.messageInput == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("etMessage");
                            throw null;
                        } else if (!(greetingCustomActivitynew.messageInput.getText().toString().length() == 0)) {
                            // Reached only when all three fields are non-empty. No send call is
                            // made on this path.
                            greetingCustomActivitynew.submitted = true;
                            if (greetingCustomActivitynew.toInput == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("etTo");
                                throw null;
                            }
                            greetingCustomActivitynew.toText = greetingCustomActivitynew.toInput.getText().toString();
                            if (greetingCustomActivitynew.messageInput == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("etMessage");
                                throw null;
                            }
                            greetingCustomActivitynew.messageText = greetingCustomActivitynew.messageInput.getText().toString();
                            if (greetingCustomActivitynew.whoInput != null) {
                                greetingCustomActivitynew.whoText = greetingCustomActivitynew.whoInput.getText().toString();
                                greetingCustomActivitynew.render();
                                if (greetingCustomActivitynew.renderWebView != null) {
                                    // The web view is hidden and then destroyed. After destroy()
                                    // it must not be used again, which is why this happens just
                                    // before the activity is left.
                                    greetingCustomActivitynew.renderWebView.setVisibility(8);
                                    WebView webView2 = greetingCustomActivitynew.renderWebView;
                                    if (webView2 != null) {
                                        webView2.destroy();
                                        // LoginScreenNew is started first and this activity is
                                        // finished afterwards, so it is removed from the back
                                        // stack and going back does not return to the form.
                                        Intent intent = new Intent(greetingCustomActivitynew, LoginScreenNew.class);
                                        greetingCustomActivitynew.startActivity(intent);
                                        greetingCustomActivitynew.finish();
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("wvRender");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("wvRender");
                                throw null;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("whoswishingEt");
                                throw null;
                            }
                        } else if (greetingCustomActivitynew.messageInput != null) {
                            greetingCustomActivitynew.messageInput.setError("Cannot be Empty");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("etMessage");
                            throw null;
                        }
                    } else if (greetingCustomActivitynew.whoInput != null) {
                        // Reached when the recipient is filled but the sender is empty. The
                        // message field is not checked in this case.
                        greetingCustomActivitynew.whoInput.setError("Cannot be Empty");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("whoswishingEt");
                        throw null;
                    }
                } else if (greetingCustomActivitynew.toInput != null) {
                    // The recipient check comes first on both submit paths, so a blank recipient
                    // is the only error shown, whatever the other fields hold.
                    greetingCustomActivitynew.toInput.setError("Cannot be empty");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("etTo");
                    throw null;
                }
                return;
        }
    }
}
