/*
 * Request body with platform, version, preferences and fnb_list; lat and long default to empty
 * strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS

data class OTNonGPSReq(
    val app_platform:String,
    val app_version:String,
    val lat:String ="",
    val long:String="",
    val preference:List<String>,
    val fnb_list:String=""
){
    //Extra non gps list constructor
    constructor(
        app_platform: String,
        app_version: String,
        preference: List<String>,
        fnb_list: String
    ):this(app_platform,app_version,"","",preference,fnb_list)
}
