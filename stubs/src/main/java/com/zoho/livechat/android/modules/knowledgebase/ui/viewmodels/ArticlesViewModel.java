// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel
// (Mobilisten, not served): the view model of the help articles.
package com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels;

import androidx.lifecycle.ViewModel;

public class ArticlesViewModel extends ViewModel {
}
