// Stand-in for kotlinx-serialization's internal ObjectSerializer (the serializer of a Kotlin object;
// the served library keeps its class annotations private) under the R8 name app.authorization.ProxyLambda
// kind 8 reads: the object's class annotations, which its descriptor's builder takes.
package serialization;

import java.lang.annotation.Annotation;
import java.util.List;

public final class ObjectSerializer {
    public final List<Annotation> annotations;

    public ObjectSerializer(List<Annotation> annotations) {
        this.annotations = annotations;
    }
}
