/*
 * Reads and writes LogConfig through the kotlinx.serialization encoder and decoder API, with one
 * static descriptor holding two optional elements. Decoding gathers the elements it meets into
 * locals and a bitmask, then passes both to LogConfig's mask constructor, which fills defaults for
 * any element not seen. Encoding leaves out each element that holds its default unless the encoder
 * asks for defaults, and decoding restores the same values.
 */
package config;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class LogConfigSerializer implements GeneratedSerializer {
   public static final LogConfigSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      LogConfigSerializer serializer = new LogConfigSerializer();
      INSTANCE = serializer;
      // The count 2 matches the two addElement calls; the true argument marks each element
      // optional, so input may lack either key.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.moengage.core.config.LogConfig", serializer, 2);
      serialDescriptor.addElement("level", true);
      serialDescriptor.addElement("isEnabledForReleaseBuild", true);
      descriptor = serialDescriptor;
   }

   public LogConfigSerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the element indexes: index 0 is the int level and index 1 the boolean
      // flag.
      return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      composite.decodeSequentially();
      // bit mask of the elements that were read
      int seenMask = 0;
      boolean reading = true;
      boolean enabledForRelease = false;
      // Level starts at 0 and the flag at false, but these starting values reach LogConfig only
      // when their bit is unset, and there the constructor replaces them with defaults.
      int level = 0;

      // Bit 0 marks level and bit 1 the release flag; input with only the flag gives mask 2. Any
      // other index throws UnknownFieldException.
      while(reading) {
         // decodeElementIndex returns -1, CompositeDecoder.DECODE_DONE, once no elements remain,
         // which ends the loop.
         int index = composite.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               // A repeated key is decoded again and the later value wins; the mask bit is just
               // set again.
               enabledForRelease = composite.decodeBooleanElement(serialDescriptor, 1);
               seenMask |= 2;
            } else {
               level = composite.decodeIntElement(serialDescriptor, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(serialDescriptor);
      return new LogConfig(seenMask, level, enabledForRelease);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // LogConfig has no type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LogConfig config = (LogConfig)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(config, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Level is skipped when it equals 3 and the flag from shouldEncodeElementDefault is unset. The reader restores 3 for
      // a missing key, so nothing is lost.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || config.level != 3) {
         composite.encodeIntElement(serialDescriptor, 0, config.level);
      }

      // The flag is written when it is true or when defaults are requested. False, its default, is
      // left out, so level 3 with the flag off encodes to an empty structure.
      boolean encodeDefault = composite.shouldEncodeElementDefault(serialDescriptor, 1);
      boolean enabledForRelease = config.isEnabledForReleaseBuild;
      if (encodeDefault || enabledForRelease) {
         composite.encodeBooleanElement(serialDescriptor, 1, enabledForRelease);
      }

      composite.endStructure(serialDescriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
