/*
 * Produces file-storage log text on demand. messageIndex chooses between a tag-prefixed method
 * label and the holder's own describe output.
 */
package sdk.storage;

import filestore.LogTagHolder;

import text.StringBuilderUtils;

public final class FileOperationLogMessage implements tp.a_2 {

    public final int messageIndex;
    public final LogTagHolder sdkConfig;

    public FileOperationLogMessage(int messageIndex, LogTagHolder sdkConfig) {
        this.messageIndex = messageIndex;
        this.sdkConfig = sdkConfig;
    }

    public final Object invoke() {
        // Indices 0, 1 and 3 label createBaseFolderIfRequired, doesDirectoryExists and
        // saveImageFile. Indices 2, 4 and 5 delegate to describe. Any other value, such as 6 or
        // -1, falls through to the saveFile label.
        switch (this.messageIndex) {
            case 0:  return StringBuilderUtils.concat(new StringBuilder(), (String) this.sdkConfig.tag, " createBaseFolderIfRequired() : Folder exists");
            case 1:  return StringBuilderUtils.concat(new StringBuilder(), (String) this.sdkConfig.tag, " doesDirectoryExists() : ");
            case 2:  return LogTagHolder.describe(this.sdkConfig);
            case 3:  return StringBuilderUtils.concat(new StringBuilder(), (String) this.sdkConfig.tag, " saveImageFile() : ");
            case 4:  return LogTagHolder.describe(this.sdkConfig);
            case 5:  return LogTagHolder.describe(this.sdkConfig);
            default: return StringBuilderUtils.concat(new StringBuilder(), (String) this.sdkConfig.tag, " saveFile() : ");
        }
    }
}
