package app.showtime

/** The type SessionPopupHandler is handed on as: the caution popup's agree button (ui.clicks.ClickDispatcher 1) reads the handler's fields. */
interface PopupCallback
