/*
 * Declares three visitor conversation endpoints, each with the screen name in its path and a
 * multipart request body. Each method takes a Continuation and returns a Response, in the style of
 * a suspending call. Leaving a message uses PUT; creating and joining a conversation use POST, and
 * joining also puts the conversation id into the path.
 */
package chat.api;

import annotations.ApiEndpoint;

import coroutines.Continuation;

import http.Body;
import http.POST;
import http.PUT;
import http.Path;

import network.MultipartBody;

import retrofit2.Response;

public interface ConversationApi {
    @ApiEndpoint
    @PUT("visitor/v2/{screen_name}/conversations/leavemessage")
    Object leaveMessage(@Path("screen_name") String screenName, @Body MultipartBody body, Continuation<? super Response<Object>> continuation);

    @ApiEndpoint
    @POST("visitor/v2/{screen_name}/conversations/{conversation_id}/join")
    Object joinConversation(@Path("screen_name") String screenName, @Path("conversation_id") String conversationId, @Body MultipartBody body, Continuation<? super Response<Object>> continuation);

    @ApiEndpoint
    @POST("visitor/v2/{screen_name}/conversations")
    Object createConversation(@Path("screen_name") String screenName, @Body MultipartBody body, Continuation<? super Response<Object>> continuation);
}
