// Stand-in for a library internal (com.raltetia.roktsdk.internal.util.b_2, not served): the handler of
// links that the chat's link movement (app.chat.core.LinkHighlightMovement) hands URLs to when one is set.
package com.raltetia.roktsdk.internal.util;

public class b_2 {
}
