// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.ui.ImageViewerViewModel
// (Mobilisten, not served): the images of a chat the image viewer pages through (d).
package com.zoho.livechat.android.modules.messages.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.chat.model.ImageMessage;
import app.flow.StateValue;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerViewModel extends ViewModel {
    public final MutableLiveData<StateValue<List<ImageMessage>>> d = new MutableLiveData<>(new StateValue<List<ImageMessage>>(new ArrayList<ImageMessage>()));
}
