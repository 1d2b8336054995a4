/*
 * Runs a media control action on the session's channel when the pending command executes, chosen
 * by commandType. Cases 0 and 1 hand the request to the channel's dispatch method. Case 2 builds
 * and sends a PAUSE message, and every other value builds and sends a PLAY message. For PAUSE and
 * PLAY, a fresh request id goes into the message body and the sendMessage call, and is then filed
 * with the request in the matching tracker.
 */
package app.dispatch;

import org.json.JSONException;
import org.json.JSONObject;

import media.MediaChannel;
import media.MediaRequest;

public final class MediaControlCommand extends PendingMediaCommand {

    /**
     * Selects the branch in execute: for example 2 sends PAUSE, while 3, 7 or -5 all send PLAY.
     */
    public final int commandType;
    public final JSONObject customData;
    public final MediaSessionHolder session;

    public MediaControlCommand(MediaSessionHolder session, int commandType) {
        super(session, false);
        this.commandType = commandType;
        this.customData = null;
        this.session = session;
    }

    @Override
    public final void execute() {
        // 0 and 1 dispatch with offsets -1 and 1, 2 pauses, anything else plays
        switch (this.commandType) {
            case 0:
                this.session.channel.dispatch(getRequest(), -1, this.customData);
                return;
            case 1:
                this.session.channel.dispatch(getRequest(), 1, this.customData);
                return;
            case 2: {
                MediaChannel channel = this.session.channel;
                MediaRequest request = getRequest();
                JSONObject message = new JSONObject();
                // The id is generated once, before the JSON is built, so the same value reaches
                // the body, sendMessage and the tracker entry.
                long requestId = channel.generateRequestId();
                try {
                    message.put("requestId", requestId);
                    message.put("type", "PAUSE");
                    message.put("mediaSessionId", channel.getMediaSessionId());
                    if (this.customData != null) {
                        message.put("customData", this.customData);
                    }
                } catch (JSONException e) {
                    // ignored: the message is sent as far as it was built
                }
                channel.sendMessage(message.toString(), requestId);
                // The request is recorded under this id in the pause tracker, not the play tracker
                // used by the default branch.
                channel.pauseRequestTracker.track(requestId, request);
                return;
            }
            // Case 3 falls into default, so any unlisted commandType is treated as PLAY.
            case 3:
            default: {
                MediaChannel channel = this.session.channel;
                MediaRequest request = getRequest();
                JSONObject message = new JSONObject();
                long requestId = channel.generateRequestId();
                try {
                    message.put("requestId", requestId);
                    message.put("type", "PLAY");
                    message.put("mediaSessionId", channel.getMediaSessionId());
                    if (this.customData != null) {
                        message.put("customData", this.customData);
                    }
                } catch (JSONException e) {
                    // ignored: the message is sent as far as it was built
                }
                channel.sendMessage(message.toString(), requestId);
                channel.playRequestTracker.track(requestId, request);
                return;
            }
        }
    }
}
