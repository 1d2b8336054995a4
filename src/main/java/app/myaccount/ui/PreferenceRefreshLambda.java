package app.myaccount.ui;

import com.zentenia.marcus.theatres.myaccount.Accts_Preference;

/**
 * Coroutine body that reloads the preferences of the captured activity. create returns a fresh
 * instance, so each run holds no state beyond that activity.
 */
public final class PreferenceRefreshLambda extends np.i_2 implements tp.p_2 {
    public final Accts_Preference this$0;

    public PreferenceRefreshLambda(Accts_Preference accts_Preference, lp.f_2 continuation) {
        super(2, continuation);
        this.this$0 = accts_Preference;
    }

    @Override
    public final lp.f_2 create(Object obj, lp.f_2 continuation) {
        return new PreferenceRefreshLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PreferenceRefreshLambda lambda = (PreferenceRefreshLambda) create((dq.y_2) obj, (lp.f_2) continuation);
        gp.z_2 unit = gp.z_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mp.a_2 suspended = mp.a_2.COROUTINE_SUSPENDED;
        r3.h_2.b0(obj);
        Accts_Preference activity = this.this$0;
        activity.getClass();
        Accts_Preference.refreshPreferences(activity);
        return gp.z_2.a;
    }
}
