// Stand-in for a Firebase settings internal under the name transforms.TaggedTransform (the crash reporter's settings,
// not served): the transform of version-3 settings JSON, which app.chat.core2.TaggedPayloadHolder.parseSettings
// picks; it reads the same fields as common.TaggedProvider.
package transforms;

import common.TaggedProvider;

public final class TaggedTransform extends TaggedProvider {
    public TaggedTransform(int kind) {
        super(kind);
    }
}
