package app.dialogs;

import app.clicks2.CommonUtils;

import java.util.Objects;

import net.renladex.suspend.i_2;
import net.renladex.suspend.l_2;
import net.renladex.suspend.v0_2;

/**
 * type only changes failure handling; both types treat responses the same way.
 */
public final class ApiCallback implements l_2 {

    public final int type;

    public final ApiCallHolder holder;

    public ApiCallback(ApiCallHolder apiCallHolder, int i) {

        this.type= i;
        this.holder= apiCallHolder;
    }

    @Override
    public final void onFailure(i_2 call, Throwable t) {
        switch (type){
            case 0:{
                try {
                    // A throwable with no message makes requireNonNull throw. The catch only logs
                    // it, so the callback gets no failure call.
                    holder.callback.onFailure(Objects.requireNonNull(t.getMessage()));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            }
            default:{
                CommonUtils.notifyFailure(t,holder.callback);
                break;
            }
        }

    }

    @Override
    public final void onResponse(i_2 call, v0_2 response) {
        switch (type){
            case 0:{
                // With assertions disabled this does nothing, and a null response fails on the
                // next line.
                assert response != null;
                // A failed check reports the fixed string "2", not any detail from the response.
                if (response.a.c()) {
                    holder.callback.onSuccess(response.b);
                } else {
                    holder.callback.onFailure("2");
                    //Error occured
                }
                break;
            }
            default:{
                assert response != null;
                if (response.a.c()) {
                    holder.callback.onSuccess(response.b);
                } else {
                    holder.callback.onFailure("2");
                    //Error occured
                }
                break;
            }
        }


    }
}
