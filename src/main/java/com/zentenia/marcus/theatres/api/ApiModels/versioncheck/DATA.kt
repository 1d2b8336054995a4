/*
 * Version check data: code and message, the maintenance and force switches with the force-update
 * button label and content, the service and web view URLs, and switches for food and beverages,
 * subscriptions and support. It also carries injin_timer, special characters and magical movie
 * texts, the other login options and splash settings, all switches kept as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.versioncheck

data class DATA(
    val code: String,
    val message: String,
    val maintenance: String,
    val force: String,
    val force_update_btn_label: String,
    val force_update_content: String,
    val live_webservice_url: String,
    val web_view_url: String,
    val food_and_beverages: String,
    val specialCharacter: String,
    val enable_subscription_support: String,
    val enable_marcus_support: String,
    val enable_marcus_subscription_support: String,
    val injin_timer: String,
    val magicalMovieTxt: String,
    val magicalMovieTxtFromFood: String,
    val other_logins: List<OtherLogin>,
    val splash: Splash
)
