// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel
// (Mobilisten, not served): the view model of the help articles; it keeps the ids of the articles
// opened.
package com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class ArticlesViewModel extends ViewModel {
    public final List<String> openedArticleIds = new ArrayList<>();
}
