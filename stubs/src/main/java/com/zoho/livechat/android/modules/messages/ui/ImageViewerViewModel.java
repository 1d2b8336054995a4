// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.ui.ImageViewerViewModel
// (Mobilisten, not served): the images of a chat the image viewer pages through, as a state (d) and as
// the flow the viewer's pager collects (messagesFlow); setImages sets both. e is the running load of a
// chat's images (TaskDispatcher kind 13 cancels it before it starts the next).
package com.zoho.livechat.android.modules.messages.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.chat.model.ImageMessage;
import app.flow.StateValue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ImageViewerViewModel extends ViewModel {
    public final MutableLiveData<StateValue<List<ImageMessage>>> d = new MutableLiveData<>(new StateValue<List<ImageMessage>>(new ArrayList<ImageMessage>()));
    public final Lazy<MutableStateFlow<List<ImageMessage>>> messagesFlow = LazyKt.lazy(() -> StateFlowKt.MutableStateFlow(d.getValue().getValue()));

    public kotlinx.coroutines.Job e;

    public void setImages(List<ImageMessage> images) {
        d.setValue(new StateValue<>(images));
        messagesFlow.getValue().setValue(images);
    }
}
