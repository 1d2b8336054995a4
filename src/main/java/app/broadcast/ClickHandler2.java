/*
 * Handles clicks in two modes, chosen by the constructor used. In kind 0 it resolves an
 * android:onClick style handler by reflection on the first click, caches the method and its
 * context in target and receiver, and invokes it on every click. In kind 1 it toggles one cinema
 * as preferred. It keeps the shared code and detail lists in AppConstants, the item's two icons,
 * the adapter's listener and the preference screen in step, allowing at most three chosen cinemas.
 */
package app.broadcast;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.ImageView;

import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.subval.Data;
import com.zentenia.marcus.theatres.api.pref.CinemaDetail;
import com.zentenia.marcus.theatres.preferences.PreferenceActivity;

import app.locations.DialogClickHandler;
import app.locations.LocationListAdapter;
import dialogs.DialogBuilder;
import app.ui4.AppConstants;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * 0 means reflective onClick dispatch and 1 means the preferred-cinema toggle; only the
     * constructors set it.
     */
    public final int kind;
    // kind 0: the view and the onClick method name, then the resolved method and its context;
    // otherwise: the cinema data, its two icons and the owning adapter
    public final Object subject;
    public final Object detail;
    /**
     * Kind 0 fills target and receiver lazily, so both stay null until the first lookup succeeds.
     */
    public Object target;
    public Object receiver;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Method method = (Method) this.target;
                // A null method means no lookup has succeeded yet. Once a method is found it is
                // cached, and this search is skipped on later clicks.
                if (method == null) {
                    View source = (View) this.subject;
                    Context context = source.getContext();
                    Method method2 = null;
                    // Walks from the view's context down through each ContextWrapper base context.
                    // It takes the first non-restricted context whose class has a public method
                    // with the given name taking a View. getMethod also finds inherited public
                    // methods, and a missing method just moves on to the base context.
                    while (true) {
                        if (context != null) {
                            try {
                                if (!context.isRestricted() && (method2 = context.getClass().getMethod((String) this.detail, View.class)) != null) {
                                    this.receiver = context;
                                    break;
                                }
                            } catch (NoSuchMethodException unused) {
                            }
                            if (context instanceof ContextWrapper) {
                                context = ((ContextWrapper) context).getBaseContext();
                            } else {
                                // A context that is not a wrapper ends the chain, which leads to
                                // the error branch on the next pass.
                                context = null;
                            }
                        } else {
                            int id = source.getId();
                            String sb;
                            // -1 is View.NO_ID, so a view without an id adds no id text to the
                            // message.
                            if (id == -1) {
                                sb = "";
                            } else {
                                StringBuilder sb2 = new StringBuilder(" with id '");
                                sb2.append(source.getContext().getResources().getResourceEntryName(id));
                                sb2.append("'");
                                sb = sb2.toString();
                            }
                            StringBuilder message = new StringBuilder("Could not find method ");
                            message.append((String) this.detail);
                            message.append("(View) in a parent or ancestor Context for android:onClick attribute defined on view ");
                            message.append(source.getClass());
                            message.append(sb);
                            // Thrown on every click while no handler is found, because nothing is
                            // cached when the lookup fails.
                            throw new IllegalStateException(message.toString());
                        }
                    }
                    method = method2;
                    this.target = method;
                }
                try {
                    // The cached context is the receiver, and the clicked view is the single
                    // argument.
                    method.invoke((Context) this.receiver, view);
                    return;
                } catch (IllegalAccessException e) {
                    // Access and invocation failures are rethrown as unchecked exceptions, with
                    // the original exception kept as the cause.
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
                } catch (InvocationTargetException e2) {
                    throw new IllegalStateException("Could not execute method for android:onClick", e2);
                }
            default:
                Data data = (Data) this.subject;
                // Tapping a preferred cinema always unselects it. Tapping an unpreferred one
                // selects it only while fewer than three details are stored.
                if (data.isPrefered()) {
                    ((ImageView) this.detail).setVisibility(View.VISIBLE);
                    ((ImageView) this.target).setVisibility(View.GONE);
                    // The flag is cleared before the listener is notified, so the listener
                    // receives false.
                    data.setPrefered(false);
                    LocationListAdapter locationListAdapter = (LocationListAdapter) this.receiver;
                    locationListAdapter.listener.onPreferenceChanged(data.getName(), data.isPrefered(), data.getCode());
                    if (AppConstants.preferredCodes.contains(data.getCode())) {
                        AppConstants.preferredCodes.remove(data.getCode());
                    }
                    // Keeps the last detail whose cinema code matches. If none matches,
                    // cinemaDetail stays null, and the removal below removes nothing unless the
                    // list holds a null.
                    Iterator<CinemaDetail> it = (Iterator) AppConstants.preferredCinemaDetails.iterator();
                    CinemaDetail cinemaDetail = null;
                    while (it.hasNext()) {
                        CinemaDetail next = it.next();
                        if (next.getCinemaCode().equals(data.getCode())) {
                            cinemaDetail = next;
                        }
                    }
                    // A failing cast or removal is only printed, and the rest of the update still
                    // runs.
                    try {
                        ArrayList<CinemaDetail> arrayList = (ArrayList) AppConstants.preferredCinemaDetails;
                        arrayList.remove(cinemaDetail);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    // Both lists are checked in turn, so the screen gets two callbacks per
                    // unselect. If the lists differ in emptiness, the later check on
                    // preferredCodes decides the last callback.
                    if (AppConstants.preferredCinemaDetails.size() == 0) {
                        ((PreferenceActivity) locationListAdapter.uiHelper).onSelectionEmpty();
                    } else {
                        ((PreferenceActivity) locationListAdapter.uiHelper).onSelectionChanged();
                    }
                    if (AppConstants.preferredCodes.size() == 0) {
                        ((PreferenceActivity) locationListAdapter.uiHelper).onSelectionEmpty();
                    } else {
                        ((PreferenceActivity) locationListAdapter.uiHelper).onSelectionChanged();
                    }
                } else if (AppConstants.preferredCinemaDetails.size() < 3) {
                    ((ImageView) this.target).setVisibility(View.VISIBLE);
                    ((ImageView) this.detail).setVisibility(View.GONE);
                    // Marked before the listener is notified, so the listener receives true.
                    data.setPrefered(true);
                    // The code and the detail are each added only if absent, so selecting the same
                    // cinema again creates no duplicates.
                    if (!AppConstants.preferredCodes.contains(data.getCode())) {
                        AppConstants.preferredCodes.add(data.getCode());
                    }
                    boolean z = false;
                    for (CinemaDetail cinemaDetail2 : (ArrayList<CinemaDetail>) (ArrayList) AppConstants.preferredCinemaDetails) {
                        if (cinemaDetail2.getCinemaCode().equals(data.getCode())) {
                            z = true;
                        }
                    }
                    if (!z) {
                        AppConstants.preferredCinemaDetails.add(new CinemaDetail(data.getName(), data.getCode()));
                    }
                    LocationListAdapter locationListAdapter2 = (LocationListAdapter) this.receiver;
                    locationListAdapter2.listener.onPreferenceChanged(data.getName(), data.isPrefered(), data.getCode());
                    ((PreferenceActivity) locationListAdapter2.uiHelper).onSelectionChanged();
                } else {
                    // Reached when three or more details are stored, for example on a fourth pick.
                    // Nothing changes apart from the alert and a selection-changed refresh.
                    DialogBuilder.create(((LocationListAdapter) this.receiver).activityContext, "You may choose upto 3 cinemas", null, DialogClickHandler.OK_ALERT_FIRST).show();
                    ((PreferenceActivity) ((LocationListAdapter) this.receiver).uiHelper).onSelectionChanged();
                }
                return;
        }
    }

    /**
     * Kind 0: the view that was clicked and the name of its handler method; the method itself is
     * resolved on the first click.
     */
    public ClickHandler2(View view, String str) {
        this.kind = 0;
        this.subject = view;
        this.detail = str;
    }

    /**
     * Kind 1: detail is the icon shown while the cinema is unpreferred, and target is the icon
     * shown while it is preferred.
     */
    public ClickHandler2(Data data, ImageView imageView, ImageView imageView2, LocationListAdapter locationListAdapter) {
        this.kind = 1;
        this.subject = data;
        this.detail = imageView;
        this.target = imageView2;
        this.receiver = locationListAdapter;
    }
}
