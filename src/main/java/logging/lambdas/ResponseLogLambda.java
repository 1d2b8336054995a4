/*
 * Lazily builds one named log attribute from a Response by serializing it to text, with index 0
 * naming it ResponseSuccess and any other index ResponseFailure.
 */
package logging.lambdas;

import attributes.Attribute;

import core.authority.ErrorResponse;
import core.authority.Response;
import core.authority.SuccessResponse;

import kotlin.jvm.functions.Function0;

import app.log.LogUtils;

import app.util.SdkUtils;

public final class ResponseLogLambda implements Function0 {
    public final int field;
    public final Response owner;

    public ResponseLogLambda(Response owner, int index) {
        this.field = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.field;
        Response obj = this.owner;
        // The serializer is chosen from field alone, not from the runtime type of owner, so a
        // creator passing 0 must hold a success response and any other value an error response.
        switch (i) {
            case 0:
                return SdkUtils.wrapSingleton(new Attribute("ResponseSuccess", LogUtils.serialize(SuccessResponse.Companion.serializer(), obj)));
            default:
                return SdkUtils.wrapSingleton(new Attribute("ResponseFailure", LogUtils.serialize(ErrorResponse.Companion.serializer(), obj)));
        }
    }
}
