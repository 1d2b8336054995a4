/*
 * Builds the lookup array that a switch over DataType uses, sized to the number of enum constants.
 */
package app.logging.storage;

import model.DataType;

public abstract class StorageSwitchMap {
    public static final int[] $SwitchMap$model$DataType;

    // Switch lookup table: SEGMENT is mapped to case 1.
    static {
        int[] is = new int[DataType.values().length];
        // If the running DataType lacks SEGMENT, the NoSuchFieldError is swallowed and every slot
        // stays 0, which selects the switch's default branch.
        try {
            DataType segment = DataType.SEGMENT;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$DataType = is;
    }
}
