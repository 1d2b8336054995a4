/*
 * Routes a click on a debugger screen control to one of three view-model actions, chosen by the
 * position given at construction, then shows a toast. Position 0 and any position other than 1
 * both submit an EnableDebuggerTask with the activity's K value. They differ only in the final
 * argument (1 versus 0) and in the message. Position 1 submits a DebuggerStateTask with 0. Each
 * branch fails with an uninitialized-property error if the activity's view model M is not set yet.
 */
package app.debugger;

import android.view.View;

import com.zentenia.marcus.theatres.R;
import com.moengage.sdk.debugger.MoEDebuggerActivity;
import com.moengage.sdk.debugger.internal.viewmodel.DebuggerViewModel;

import app.debugger2.MessageType;
import support.NullChecks;
import debugger.workers.DebuggerStateTask;
import debugger.workers.EnableDebuggerTask;

public final class DebuggerClickListener implements View.OnClickListener {
    public final int position;
    public final MoEDebuggerActivity activity;

    public DebuggerClickListener(MoEDebuggerActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch(position) {
            case 0: {
                int ignored = MoEDebuggerActivity.N;
                NullChecks.checkParameterNotNull(activity, "this$0");
                DebuggerViewModel model = this.activity.M;
                if (model == null) {
                    // throw null ends the branch even if throwUninitialized were to return
                    // normally.
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                int flushState = this.activity.K;
                // The task goes to model.b.f.e with the current K value and flag 1.
                model.b.f.e(new EnableDebuggerTask(model, flushState, 1));
                String message = this.activity.getResources().getString(R.string.moe_debugger_enable_log_update_message);
                NullChecks.checkExpressionNotNull(message, "getString(...)");
                this.activity.k(message, MessageType.TOAST);
                break;
            }
            case 1: {
                int ignored = MoEDebuggerActivity.N;
                NullChecks.checkParameterNotNull(activity, "this$0");
                DebuggerViewModel model1 = this.activity.M;
                if (model1 == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                // Position 1 passes no K value, only the fixed argument 0.
                model1.b.f.e(new DebuggerStateTask(model1, 0));
                String message = this.activity.getResources().getString(R.string.moe_debugger_disable_log_update_message);
                NullChecks.checkExpressionNotNull(message, "getString(...)");
                this.activity.k(message, MessageType.TOAST);
                break;
            }
            // Any position other than 0 or 1 lands here, including negative values.
            default: {
                int ignored = MoEDebuggerActivity.N;
                NullChecks.checkParameterNotNull(activity, "this$0");
                DebuggerViewModel model3 = this.activity.M;
                if (model3 == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                int flushTime = this.activity.K;
                // Same task type as position 0 but with flag 0, paired with the timing message
                // instead of the enable message.
                model3.b.f.e(new EnableDebuggerTask(model3, flushTime, 0));
                String message = this.activity.getResources().getString(R.string.moe_debugger_timing_update_message);
                NullChecks.checkExpressionNotNull(message, "getString(...)");
                this.activity.k(message, MessageType.TOAST);
            }
        }
    }
}
