package app.showtime

/** What a popup's OK button continues with (PopupOkClickListener); SessionPopupHandler for the caution popup. */
interface PopupCallback {
    fun onAgree()
}
